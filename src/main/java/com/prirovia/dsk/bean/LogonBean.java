package com.prirovia.dsk.bean;

/**
 * Reply of logon: dataan is the user, stored by LoginActivity and read back by UserUtils.
 */
public class LogonBean {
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
        private String id;

        public String getId() {
            return id;
        }
    }
}
