package com.prirovia.dsk.module.wd.bean;

import java.util.List;

/**
 * Reply of getzongjifenlist and getxuexizhilist: a page of the points or learning-value ledger,
 * newest first. type is "正" for a credit; number is the signed amount.
 */
public class GetzongjifenlistBean {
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
        private String type;
        private String number;

        public String getCreate_time() {
            return create_time;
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
