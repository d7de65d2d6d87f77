/*
 * Holds the parsed getservice reply: success, message and the service entries in dataan. Each
 * entry has a name, picture address, rating, source and description, all as strings.
 */
package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * Reply of getservice: the service entries of the service hub.
 */
public class QuerygetserviceBean {
    private boolean success;
    private String message;
    /**
     * Null when the reply omits dataan.
     */
    private List<DataanBean> dataan;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataanBean> getDataan() {
        return dataan;
    }

    /**
     * One service; LjfwActivity opens a screen by its name.
     */
    public static class DataanBean {
        /**
         * The screen is picked by this text, so a different name from the server leads to a
         * different screen, or to none.
         */
        private String name;
        private String img_url;
        /**
         * The rating is text, not a number.
         */
        private String xingxing;
        private String laiyuan;
        private String miaoshu;

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getXingxing() {
            return xingxing;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public String getMiaoshu() {
            return miaoshu;
        }
    }
}
