package com.prirovia.dsk.bean;

/**
 * Reply of getcode and getyanzhengma: dataan is the id of the code that was sent.
 */
public class GetcodeBean {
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
