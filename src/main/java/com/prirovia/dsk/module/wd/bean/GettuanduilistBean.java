/*
 * Holds a response whose payload is a list rather than one object: a success flag, a message and a
 * List of DataanBean rows, each row holding eight String values. The accessors are plain
 * pass-throughs, so the list handed to setDataan is the same instance getDataan returns. Changes
 * made through either reference are therefore shared.
 */
package com.prirovia.dsk.module.wd.bean;

import java.util.List;

public class GettuanduilistBean {

    private boolean success;
    private String message;
    /**
     * Null until set. A caller should treat null and an empty list alike as no rows, as the
     * fragments below do with their own list responses.
     */
    private List<DataanBean> dataan;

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

    public List<DataanBean> getDataan() {
        return dataan;
    }

    public void setDataan(List<DataanBean> dataan) {
        this.dataan = dataan;
    }

    /**
     * One row of the list. Every value is a String that stays null until set, so a caller must
     * parse any numeric content and guard against null before display.
     */
    public static class DataanBean {

        private String true_name;
        private String mobile;
        private String zhitui_renshu;
        private String zhitui_shiming;
        private String zhituitd_renshu;
        private String zhituitd_shiming;
        private String dengji;
        private String shiming;

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getZhitui_renshu() {
            return zhitui_renshu;
        }

        public void setZhitui_renshu(String zhitui_renshu) {
            this.zhitui_renshu = zhitui_renshu;
        }

        public String getZhitui_shiming() {
            return zhitui_shiming;
        }

        public void setZhitui_shiming(String zhitui_shiming) {
            this.zhitui_shiming = zhitui_shiming;
        }

        public String getZhituitd_renshu() {
            return zhituitd_renshu;
        }

        public void setZhituitd_renshu(String zhituitd_renshu) {
            this.zhituitd_renshu = zhituitd_renshu;
        }

        public String getZhituitd_shiming() {
            return zhituitd_shiming;
        }

        public void setZhituitd_shiming(String zhituitd_shiming) {
            this.zhituitd_shiming = zhituitd_shiming;
        }

        public String getDengji() {
            return dengji;
        }

        public void setDengji(String dengji) {
            this.dengji = dengji;
        }

        public String getShiming() {
            return shiming;
        }

        public void setShiming(String shiming) {
            this.shiming = shiming;
        }
    }
}
