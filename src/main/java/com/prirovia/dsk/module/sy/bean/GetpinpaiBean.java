package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * Reply of getpinpai: the car brands.
 */
public class GetpinpaiBean {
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
     * One brand; its id is passed to ChexilbActivity as the "brandid" extra.
     */
    public static class DataanBean {
        private String id;
        private String brand_name;
        private String brand_logo;

        public String getId() {
            return id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }
    }
}
