/*
 * Holds one parsed page of getwareslist: success, message and the wares in dataan. Only the entry
 * type is Serializable, which lets a single ware be put in an Intent; the reply class itself is
 * not.
 */
package com.prirovia.dsk.module.wd.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getwareslist: one page of the mall's wares.
 */
public class GetwareslistBean {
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
     * One ware; passed to ScDetailsActivity as the "item" extra.
     */
    public static class DataanBean implements Serializable {
        /**
         * Every field type here must stay serializable, or putting an entry into an Intent fails
         * at run time.
         */
        private String id;
        private String name;
        private String price;
        private String image_url;
        /**
         * The count sold, as an int; 0 when the reply leaves it out.
         */
        private int yimai;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getImage_url() {
            return image_url;
        }

        public int getYimai() {
            return yimai;
        }
    }
}
