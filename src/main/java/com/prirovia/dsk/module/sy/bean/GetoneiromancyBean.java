package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * Reply of getoneiromancy: the dream interpretations matching the keyword.
 */
public class GetoneiromancyBean {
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

    /**
     * One interpretation: the dream and its meaning.
     */
    public static class DataanBean {
        private String title;
        private String des;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }
    }
}
