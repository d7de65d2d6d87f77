/*
 * Holds the parsed reply through getters only; dataan nests the home data, and BannerBean serves
 * both the home and the mall banner lists.
 */
package com.prirovia.dsk.bean;

import java.util.List;

/**
 * Reply of facade: the home object with the home banner, the mall banner (banner2), the notices
 * and the check-in count.
 */
public class FacadeBean {
    private boolean success;
    private String message;
    private DataanBean dataan;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataanBean getDataan() {
        return dataan;
    }

    public static class DataanBean {
        private List<BannerBean> banner;
        /**
         * Same element type as banner, so the same image binding can show either list.
         */
        private List<BannerBean> banner2;
        private List<GonggaoBean> gonggao;
        /**
         * The check-in count, held as a number unlike most reply values.
         */
        private int kaoqin;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<BannerBean> getBanner2() {
            return banner2;
        }

        public List<GonggaoBean> getGonggao() {
            return gonggao;
        }

        public int getKaoqin() {
            return kaoqin;
        }

        public static class BannerBean {
            /**
             * The image address HomeBannerAdapter hands to GlideUtils for each page.
             */
            private String imag_url;

            public String getImag_url() {
                return imag_url;
            }
        }

        public static class GonggaoBean {
            /**
             * The line HomeBannerLineAdapter shows for this notice in the ticker.
             */
            private String title;
            /** HTML, shown by WebDataActivity. */
            private String description;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
