package com.prirovia.dsk.bean;

/**
 * Reply of the image uploads: dataan holds the stored image's address and its path on the
 * server.
 */
public class UploadImageBean {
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

    public static class DataanBean {
        private String icon_path;
        private String file_path;

        public String getIcon_path() {
            return icon_path;
        }

        public String getFile_path() {
            return file_path;
        }
    }
}
