package com.prirovia.dsk.module.wd.bean;

/**
 * Reply of getservice: code entries, each with an image and its code name (KfzxAdapter's rows).
 */
public class GetserviceBean {

    public static class DataanBean {
        private String image_url;
        private String code_name;

        public String getImage_url() {
            return image_url;
        }

        public String getCode_name() {
            return code_name;
        }
    }
}
