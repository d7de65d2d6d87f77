/*
 * Holds the feed reply through getters only; its dataan list is the one FxAdapter pages over.
 */
package com.prirovia.dsk.module.fx.bean;

import java.util.List;

/**
 * Reply of getfaxianvidoelist: one page of the discover video feed.
 */
public class GetfaxianvidoelistBean {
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
        private String title;
        /**
         * FxAdapter queues this address for preloading and later removes the task by the same
         * string.
         */
        private String video_url;

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
