/*
 * Carries a success flag, a message and one DataanBean of three String values, through plain
 * getters and setters.
 */
package com.prirovia.dsk.module.wd.bean;

import java.io.Serializable;

public class GetnamelistBean {

    private DataanBean dataan;
    private boolean success;
    private String message;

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
     * Only this nested class implements Serializable, so it alone can be put into an Intent extra
     * or a Bundle as a Serializable; the outer bean cannot. All three values stay null until set.
     */
    public static class DataanBean implements Serializable {

        private String id_card;
        private String zfb;
        private String renlian;


        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getZfb() {
            return zfb;
        }

        public void setZfb(String zfb) {
            this.zfb = zfb;
        }

        public String getRenlian() {
            return renlian;
        }

        public void setRenlian(String renlian) {
            this.renlian = renlian;
        }
    }
}
