package com.prirovia.dsk.module.sy.bean;

/**
 * Reply of getxinyongka: dataan is the address of the credit-card application page.
 */
public class GetxinyongkaBean {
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
