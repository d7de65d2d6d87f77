package com.prirovia.dsk.module.wd.bean;

import java.util.List;

/**
 * Reply of getcommentslist: the user's support thread, oldest first. A row carries you (the
 * user's message) or zuo (the support staff's).
 */
public class GetcommentslistBean {
    private boolean success;
    private String message;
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

    public static class DataanBean {
        private String you;
        private String zuo;

        public String getYou() {
            return you;
        }

        public String getZuo() {
            return zuo;
        }
    }
}
