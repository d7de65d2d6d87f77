/*
 * Holds a response with a success flag, a message and a DataanBean with a beizhu note and a
 * liebiao list of entries. Each entry carries youka and zhifu strings and a select flag.
 * YklbAdapter reads youka for the label and select for the styling.
 */
package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * 油卡列表
 */

public class Getyoukalistbean {

    private boolean success;
    private String message;
    private DataanBean dataan;

    public DataanBean getDataan() {
        return dataan;
    }

    public void setDataan(DataanBean dataan) {
        this.dataan = dataan;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataanBean {

        private String beizhu;
        private List<LiebiaoBean> liebiao;

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public List<LiebiaoBean> getLiebiao() {
            return liebiao;
        }

        public void setLiebiao(List<LiebiaoBean> liebiao) {
            this.liebiao = liebiao;
        }

        public static class LiebiaoBean {

            /**
             * Kept as a String and concatenated unchanged into the YklbAdapter label, so no number
             * formatting is applied.
             */
            private String youka;
            private String zhifu;
            /**
             * Starts false; YklbAdapter only reads it, so toggling it and refreshing the list is
             * up to the caller.
             */
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getYouka() {
                return youka;
            }

            public void setYouka(String youka) {
                this.youka = youka;
            }

            public String getZhifu() {
                return zhifu;
            }

            public void setZhifu(String zhifu) {
                this.zhifu = zhifu;
            }
        }
    }
}
