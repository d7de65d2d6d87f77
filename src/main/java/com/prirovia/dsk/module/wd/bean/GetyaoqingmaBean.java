/*
 * Holds a response with a success flag, a message and a single DataanBean of five String values,
 * each reached through a plain getter and setter.
 */
package com.prirovia.dsk.module.wd.bean;

public class GetyaoqingmaBean {

    private DataanBean dataan;
    private boolean success;
    private String message;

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

    /**
     * The nested payload has no logic of its own: each value is stored as given and returned
     * unchanged. Any formatting or loading is up to the caller, and a value never set reads as
     * null.
     */
    public static class DataanBean {

        private String mingzi;
        private String touxiang;
        private String lianjie;
        private String yaoqingma;
        private String erweima;

        public String getMingzi() {
            return mingzi;
        }

        public void setMingzi(String mingzi) {
            this.mingzi = mingzi;
        }

        public String getTouxiang() {
            return touxiang;
        }

        public void setTouxiang(String touxiang) {
            this.touxiang = touxiang;
        }

        public String getLianjie() {
            return lianjie;
        }

        public void setLianjie(String lianjie) {
            this.lianjie = lianjie;
        }

        public String getYaoqingma() {
            return yaoqingma;
        }

        public void setYaoqingma(String yaoqingma) {
            this.yaoqingma = yaoqingma;
        }

        public String getErweima() {
            return erweima;
        }

        public void setErweima(String erweima) {
            this.erweima = erweima;
        }
    }
}
