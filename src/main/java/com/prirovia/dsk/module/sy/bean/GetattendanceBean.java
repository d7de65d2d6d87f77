/*
 * Holds a response with a success flag, a message and one DataanBean, whose fields are a
 * qiandao_number count plus price, baoming, qiandao and guize strings. Every field is read and
 * written only through its getter and setter. Unset fields keep Java defaults: false, null or 0.
 */
package com.prirovia.dsk.module.sy.bean;

public class GetattendanceBean {

    private boolean success;
    private String message;
    private DataanBean dataan;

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

    public DataanBean getDataan() {
        return dataan;
    }

    public void setDataan(DataanBean dataan) {
        this.dataan = dataan;
    }

    /**
     * A nested static class, so it can be created without an enclosing GetattendanceBean instance.
     */
    public static class DataanBean {

        /**
         * The only numeric field here; it reads 0 when never set, while the String fields read
         * null.
         */
        private int qiandao_number;
        private String price;
        private String baoming;
        private String qiandao;
        private String guize;

        public int getQiandao_number() {
            return qiandao_number;
        }

        public void setQiandao_number(int qiandao_number) {
            this.qiandao_number = qiandao_number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBaoming() {
            return baoming;
        }

        public void setBaoming(String baoming) {
            this.baoming = baoming;
        }

        public String getQiandao() {
            return qiandao;
        }

        public void setQiandao(String qiandao) {
            this.qiandao = qiandao;
        }

        public String getGuize() {
            return guize;
        }

        public void setGuize(String guize) {
            this.guize = guize;
        }
    }
}
