/*
 * Holds the parsed getbundlelist reply: success, message and the task packs in dataan. Every pack
 * field is a string, numbers included, so the caller parses any amount or period it needs. When a
 * reply has no dataan, the list stays null while success and message are still read.
 */
package com.prirovia.dsk.module.wd.bean;

import java.util.List;

/**
 * Reply of getbundlelist: task packs, the catalogue or the user's own (open_time is then the
 * expiry). addidcard's reply is read with it too, for its success and message.
 */
public class GetbundlelistBean {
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
     * One task pack. Every value, even amounts, periods and rates, is kept as the reply's raw
     * text.
     */
    public static class DataanBean {
        /**
         * Like the other fields, it is filled only from a reply key of the same name.
         */
        private String id;
        private String image_url;
        private String zongchanliang;
        private String title;
        private String jifen;
        private String zhouqi;
        private String kechiyou;
        private String shouyilv;
        private String xuexizhi;
        private String open_time;

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getZongchanliang() {
            return zongchanliang;
        }

        public String getTitle() {
            return title;
        }

        public String getJifen() {
            return jifen;
        }

        public String getZhouqi() {
            return zhouqi;
        }

        public String getKechiyou() {
            return kechiyou;
        }

        public String getShouyilv() {
            return shouyilv;
        }

        public String getXuexizhi() {
            return xuexizhi;
        }

        public String getOpen_time() {
            return open_time;
        }
    }
}
