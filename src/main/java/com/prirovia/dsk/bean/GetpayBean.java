package com.prirovia.dsk.bean;

/**
 * Reply of getpay: dataan is "1" once the verification fee is paid, else "0".
 */
public class GetpayBean {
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
