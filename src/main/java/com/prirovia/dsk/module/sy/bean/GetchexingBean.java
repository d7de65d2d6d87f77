/*
 * Holds the parsed getchexing reply: success, message and the models in dataan. It has no setters
 * or constructor, so only a deserializer that writes fields directly can fill it.
 */
package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * Reply of getchexing: a series' models.
 */
public class GetchexingBean {
    private boolean success;
    private String message;
    /**
     * Null when the reply has no dataan, since the field has no default.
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
     * One model: its name, model year and configuration.
     */
    public static class DataanBean {
        private String name;
        private String year;
        private String peizhi;

        /**
         * Name, year and peizhi are all kept as the reply's text.
         */
        public String getName() {
            return name;
        }

        public String getYear() {
            return year;
        }

        public String getPeizhi() {
            return peizhi;
        }
    }
}
