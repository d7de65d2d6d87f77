package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * 签到记录: one page of the user's check-in and challenge rows, newest first.
 */
public class GetattendanceloglistBean {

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

        private String create_time;
        private String remark;
        /**
         * The points moved, signed, e.g. "+1" or "-10".
         */
        private String number;

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getNumber() {
            return number;
        }
    }
}
