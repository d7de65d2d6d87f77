package com.prirovia.dsk.module.wd.bean;

/**
 * Reply of renlian: dataan is "1" when the verification needs a face scan.
 */
public class RenlianBean {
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
