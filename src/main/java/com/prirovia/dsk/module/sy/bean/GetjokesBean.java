/*
 * Holds the parsed getjokes reply: success, message and the jokes in dataan, each joke only its
 * content string.
 */
package com.prirovia.dsk.module.sy.bean;

import java.util.List;

/**
 * Reply of getjokes: the jokes.
 */
public class GetjokesBean {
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
     * One joke.
     */
    public static class DataanBean {
        /**
         * The joke's whole text; no title or id comes with it.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
