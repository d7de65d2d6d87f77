package com.prirovia.dsk.module.wd.bean;

import java.util.List;

/**
 * Reply of getholdinglist: a page of the user's holdings (points locked for a while), newest
 * first. type is "正" while the points are locked; number is the amount.
 */
public class GetholdinglistBean {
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
        private String id;
        private String end_time;
        private String remark;
        private String type;
        private String number;

        public String getId() {
            return id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }
    }
}
