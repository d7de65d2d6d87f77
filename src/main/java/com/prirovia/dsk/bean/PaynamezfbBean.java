package com.prirovia.dsk.bean;

/**
 * Reply of paynamezfb: dataan is the order string of the verification fee, handed to the pay client.
 */
public class PaynamezfbBean {
    private boolean success;
    private String message;
    private String dataan;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getDataan() {
        return dataan;
    }
}
