/*
 * Holds one response made of a success flag, a message and a single DataanBean of ten String
 * values. Each value is reached through a plain getter and setter pair, with no validation and no
 * defaults. The outer success, message and dataan shape matches what the fragments below read from
 * their own response types: they check isSuccess() first, then use getDataan() or show
 * getMessage(). Nothing here parses or computes, and a field that is never set stays null, or
 * false for success.
 */
package com.prirovia.dsk.module.wd.bean;

public class GetmytuanduiinfoBean {

    /**
     * Null until set. The success flag and this payload are independent fields, so a caller should
     * check this one before reading any nested value even when success is true.
     */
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
     * Every value is a String, not a number, so any arithmetic or comparison needs parsing by the
     * caller, and an unset value reads as null. Accessor names mirror the field names exactly,
     * including zhituitdxq_uexizhi beside zhituitddq_xuexizhi, so renaming one means changing the
     * field and both accessors together.
     */
    public static class DataanBean {

        private String zhitui_renshu;
        private String zhitui_shiming;
        private String zhituitd_renshu;
        private String zhituitd_shiming;
        private String zhituitddq_shiming;
        private String zhituitddq_xuexizhi;
        private String zhituitddx_renshu;
        private String zhituitdxq_renshu;
        private String zhituitdxq_shiming;
        private String zhituitdxq_uexizhi;

        public String getZhitui_renshu() {
            return zhitui_renshu;
        }

        public void setZhitui_renshu(String zhitui_renshu) {
            this.zhitui_renshu = zhitui_renshu;
        }

        public String getZhituitd_renshu() {
            return zhituitd_renshu;
        }

        public void setZhituitd_renshu(String zhituitd_renshu) {
            this.zhituitd_renshu = zhituitd_renshu;
        }

        public String getZhitui_shiming() {
            return zhitui_shiming;
        }

        public void setZhitui_shiming(String zhitui_shiming) {
            this.zhitui_shiming = zhitui_shiming;
        }

        public String getZhituitd_shiming() {
            return zhituitd_shiming;
        }

        public void setZhituitd_shiming(String zhituitd_shiming) {
            this.zhituitd_shiming = zhituitd_shiming;
        }

        public String getZhituitddq_xuexizhi() {
            return zhituitddq_xuexizhi;
        }

        public void setZhituitddq_xuexizhi(String zhituitddq_xuexizhi) {
            this.zhituitddq_xuexizhi = zhituitddq_xuexizhi;
        }

        public String getZhituitdxq_uexizhi() {
            return zhituitdxq_uexizhi;
        }

        public void setZhituitdxq_uexizhi(String zhituitdxq_uexizhi) {
            this.zhituitdxq_uexizhi = zhituitdxq_uexizhi;
        }

        public String getZhituitddx_renshu() {
            return zhituitddx_renshu;
        }

        public void setZhituitddx_renshu(String zhituitddx_renshu) {
            this.zhituitddx_renshu = zhituitddx_renshu;
        }

        public String getZhituitdxq_renshu() {
            return zhituitdxq_renshu;
        }

        public void setZhituitdxq_renshu(String zhituitdxq_renshu) {
            this.zhituitdxq_renshu = zhituitdxq_renshu;
        }

        public String getZhituitddq_shiming() {
            return zhituitddq_shiming;
        }

        public void setZhituitddq_shiming(String zhituitddq_shiming) {
            this.zhituitddq_shiming = zhituitddq_shiming;
        }

        public String getZhituitdxq_shiming() {
            return zhituitdxq_shiming;
        }

        public void setZhituitdxq_shiming(String zhituitdxq_shiming) {
            this.zhituitdxq_shiming = zhituitdxq_shiming;
        }
    }
}
