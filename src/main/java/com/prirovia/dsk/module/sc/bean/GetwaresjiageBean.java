package com.prirovia.dsk.module.sc.bean;

/**
 * Reply of getwaresjiage: dataan is the amount to pay for the quantity asked.
 */
public class GetwaresjiageBean {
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
