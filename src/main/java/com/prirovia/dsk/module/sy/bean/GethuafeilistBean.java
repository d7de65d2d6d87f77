/*
 * Holds a response with a success flag, a message and a DataanBean that carries a beizhu note and
 * a liebiao list of entries. Each entry has huafei and zhifu strings plus a select flag that
 * starts false and changes only through setSelect.
 */
package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * 话费列表
 */

public class GethuafeilistBean {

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
        /**
         * Stays null, not empty, when never set, so code that iterates it has to allow for null.
         */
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

            private String huafei;
            private String zhifu;
            /**
             * Per-entry selection state; nothing in this class keeps just one entry selected, so
             * whoever calls setSelect has to enforce single choice.
             */
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getHuafei() {
                return huafei;
            }

            public void setHuafei(String huafei) {
                this.huafei = huafei;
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
