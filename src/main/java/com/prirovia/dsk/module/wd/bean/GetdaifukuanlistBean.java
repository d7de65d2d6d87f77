package com.prirovia.dsk.module.wd.bean;

import java.util.List;

/**
 * Reply of getdaifukuanlist: a page of the user's orders in one state. zhuangtai is the state's
 * label: 待付款, 待发货, 待收货 or 已完成.
 */
public class GetdaifukuanlistBean {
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
        private String image_url;
        private String name;
        private String zhuangtai;
        private String price;

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getName() {
            return name;
        }

        public String getZhuangtai() {
            return zhuangtai;
        }

        public String getPrice() {
            return price;
        }
    }
}
