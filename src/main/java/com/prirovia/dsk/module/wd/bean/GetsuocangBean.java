/*
 * Holds the parsed getsuocang reply: success, message and one dataan object with two separate
 * option lists, the lock periods and the amounts. Nothing here links a period to an amount. Each
 * option has a client-side select flag that can be written through setSelect but not read back
 * through this class.
 */
package com.prirovia.dsk.module.wd.bean;

import java.util.List;

/**
 * Reply of getsuocang: the lock periods (suocang) and the amounts (jine) a holding can take.
 * select marks the picked entry on the client.
 */
public class GetsuocangBean {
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
        /**
         * Either list is null when the reply omits it.
         */
        private List<SuocangBean> suocang;
        private List<JineBean> jine;

        public List<SuocangBean> getSuocang() {
            return suocang;
        }

        public List<JineBean> getJine() {
            return jine;
        }

        public static class SuocangBean {
            private String name;
            private String shijian;
            /**
             * Starts false unless the reply sets it. Nothing in this class reads it.
             */
            private boolean select;

            public String getName() {
                return name;
            }

            public String getShijian() {
                return shijian;
            }

            /**
             * Sets only this entry's flag. Clearing the others so that one entry stays picked is
             * left to the caller.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * An amount option: its display name and jifen, both as text, with the same select flag as
         * a period.
         */
        public static class JineBean {
            private String name;
            private String jifen;
            private boolean select;

            public String getName() {
                return name;
            }

            public String getJifen() {
                return jifen;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
