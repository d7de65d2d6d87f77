package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * Reply of getchexi: a brand's series. getweigui answers in the same shape, one row a violation.
 */
public class GetchexiBean {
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
     * One series (or violation); its id is passed on as the "series_id" extra.
     */
    public static class DataanBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
