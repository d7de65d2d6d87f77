package com.prirovia.dsk.bean;

/**
 * Reply of mine: dataan is the profile header of the mine tab. The values go to setText as they
 * are, so they are all Strings.
 */
public class MineBean {
    private boolean success;
    private String message;
    private DataanBean dataan;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataanBean getDataan() {
        return dataan;
    }

    public static class DataanBean {
        private String img_url;
        private String name;
        /** "已实名" once the real-name verification is done. */
        private String is_shiming;
        private String yaoqingma;
        private String dengji;
        private String zongjifen;
        private String xuexizhi;
        /** The fee rate in percent. */
        private String souxufei;

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getIs_shiming() {
            return is_shiming;
        }

        public String getYaoqingma() {
            return yaoqingma;
        }

        public String getDengji() {
            return dengji;
        }

        public String getZongjifen() {
            return zongjifen;
        }

        public String getXuexizhi() {
            return xuexizhi;
        }

        public String getSouxufei() {
            return souxufei;
        }
    }
}
