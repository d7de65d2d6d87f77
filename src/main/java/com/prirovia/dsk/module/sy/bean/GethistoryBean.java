package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * Reply of gethistory: what happened on today's date in past years.
 */
public class GethistoryBean {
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
     * One event: picture, title and description.
     */
    public static class DataanBean {
        private String pic;
        private String title;
        private String des;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }
    }
}
