/*
 * Holds the parsed getheadlines reply: success, message and the headlines in dataan, each with a
 * page address, thumbnail address, title and date.
 */
package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * Reply of getheadlines: today's headlines, newest first.
 */
public class GetheadlinesBean {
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
     * One headline: its page, thumbnail, title and date.
     */
    public static class DataanBean {
        private String url;
        /**
         * Filled only from a reply key spelled exactly thumbnail_pic_s.
         */
        private String thumbnail_pic_s;
        private String title;
        /**
         * Kept as the reply's text; nothing here parses or formats the date.
         */
        private String date;

        public String getUrl() {
            return url;
        }

        public String getThumbnail_pic_s() {
            return thumbnail_pic_s;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }
    }
}
