package com.prirovia.dsk.module.sy.bean;

/**
 * Reply of getobd: what an OBD fault code means.
 */
public class GetobdBean {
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

    /**
     * The vehicles it applies to, its meaning in Chinese and a description.
     */
    public static class DataanBean {
        private String sycx;
        private String zwhy;
        private String ms;

        public String getSycx() {
            return sycx;
        }

        public String getZwhy() {
            return zwhy;
        }

        public String getMs() {
            return ms;
        }
    }
}
