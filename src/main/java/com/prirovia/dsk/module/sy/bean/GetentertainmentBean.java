/*
 * Holds the parsed getentertainment reply: success, message and one page of entries in dataan,
 * each entry a flat set of strings. There are no setters or constructors, so a field is filled
 * only when a deserializer matches it to a reply key of the same name, such as url and img_url.
 */
package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * Reply of getentertainment: a page of the entertainment list.
 */
public class GetentertainmentBean {
    private boolean success;
    private String message;
    /**
     * Null when the reply omits dataan; a page with no entries is a separate, empty case.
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
     * One entry: its page, picture, name, source, description and rating.
     */
    public static class DataanBean {
        private String url;
        private String img_url;
        private String name;
        private String laiyuan;
        private String miaoshu;
        /**
         * The rating stays text; turning it into a star count is up to whoever reads it.
         */
        private String xingxing;

        public String getUrl() {
            return url;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public String getXingxing() {
            return xingxing;
        }
    }
}
