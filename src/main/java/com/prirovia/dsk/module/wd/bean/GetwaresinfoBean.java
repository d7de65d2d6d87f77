/*
 * Holds the parsed getwaresinfo reply: success, message and one ware's details in dataan. Sales
 * and stock are ints while prices and freight stay strings, so a missing number reads as 0 but a
 * missing price reads as null.
 */
package com.prirovia.dsk.module.wd.bean;

import java.util.List;

/**
 * Reply of getwaresinfo: one ware's pictures, freight, sales, stock, amount to pay for one piece
 * and HTML description.
 */
public class GetwaresinfoBean {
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
        private String id;
        /**
         * The picture list: null when the reply has none, empty when it lists none.
         */
        private List<BannerBean> banner;
        private String yunfei;
        private int yimai;
        /**
         * A value of 0 can mean out of stock or left out of the reply; the two are not told apart.
         */
        private int kucun;
        /**
         * The amount for one piece, as text; no total for more pieces is worked out here.
         */
        private String shifukuan;
        private String xiangqing;

        public String getId() {
            return id;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public String getYunfei() {
            return yunfei;
        }

        public int getYimai() {
            return yimai;
        }

        public int getKucun() {
            return kucun;
        }

        public String getShifukuan() {
            return shifukuan;
        }

        public String getXiangqing() {
            return xiangqing;
        }

        public static class BannerBean {
            /**
             * The key is spelled imag_url here, and the reply must use that exact spelling for the
             * field to be filled.
             */
            private String imag_url;

            public String getImag_url() {
                return imag_url;
            }
        }
    }
}
