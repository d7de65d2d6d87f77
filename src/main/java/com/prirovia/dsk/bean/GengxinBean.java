/*
 * Holds the update reply through getters only; dataan carries the build number to compare, the
 * name to show and the download address.
 */
package com.prirovia.dsk.bean;

/**
 * Reply of gengxin: the latest version of the app and where to get it.
 */
public class GengxinBean {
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
        /**
         * An integer build number, the one of the two version fields that can be compared
         * directly.
         */
        private int version_code;
        private String version_name;
        private String url;

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getUrl() {
            return url;
        }
    }
}
