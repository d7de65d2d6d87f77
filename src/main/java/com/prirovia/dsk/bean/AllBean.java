package com.prirovia.dsk.bean;

/**
 * Reply of requests that carry only success and message.
 */
public class AllBean {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
