/*
 * Holds the parsed getzhinanlist reply: success, message and the guides in dataan. Each guide
 * keeps its page as a raw HTML string, so whatever shows it must render the markup itself.
 */
package com.prirovia.dsk.module.wd.bean;

import java.util.List;

/**
 * Reply of getzhinanlist: the newbie guides, each with a picture, a short introduction and the
 * HTML of its page (description).
 */
public class GetzhinanlistBean {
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
        private String img_url;
        private String name;
        /**
         * The creation time as the reply's text; no date parsing happens here.
         */
        private String create_time;
        private String introduction;
        /**
         * Raw HTML, not plain text; shown as plain text it would display the tags.
         */
        private String description;

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getDescription() {
            return description;
        }
    }
}
