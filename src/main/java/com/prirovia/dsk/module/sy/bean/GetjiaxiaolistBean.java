/*
 * Holds one parsed page of getjiaxiaolist: success, message and the schools in dataan. Fee and
 * rating arrive as strings and are handed out unchanged, so any number handling belongs to the
 * caller.
 */
package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * Reply of getjiaxiaolist: a page of the driving-school ranking.
 */
public class GetjiaxiaolistBean {
    private boolean success;
    private String message;
    /**
     * Null when the reply omits dataan, since the field has no default.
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
     * One school: picture, name, fee, introduction and rating.
     */
    public static class DataanBean {
        private String img_url;
        private String name;
        /**
         * The fee exactly as the reply sends it, not a parsed number.
         */
        private String feiyong;
        private String jianjie;
        private String xingxing;

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getFeiyong() {
            return feiyong;
        }

        public String getJianjie() {
            return jianjie;
        }

        public String getXingxing() {
            return xingxing;
        }
    }
}
