/*
 * Holds a response with a success flag, a message and a list of DataanBean rows, each a city name
 * with four price strings. Gson maps JSON keys that begin with a digit onto legal Java field names
 * through SerializedName.
 */
package com.prirovia.dsk.module.sy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetyoujiaBean {

    private boolean success;
    private String message;
    private List<DataanBean> dataan;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataanBean> getDataan() {
        return dataan;
    }

    public void setDataan(List<DataanBean> dataan) {
        this.dataan = dataan;
    }

    public static class DataanBean {

        private String city;
        /**
         * A Java identifier cannot start with a digit, so the key 92h is bound to the field _$92h.
         * Renaming the field is harmless, but changing the annotation value breaks the mapping.
         */
        @SerializedName("92h")
        private String _$92h;
        @SerializedName("95h")
        private String _$95h;
        @SerializedName("98h")
        private String _$98h;
        /**
         * The key 0h is mapped the same way; a row that lacks any of these keys leaves that field
         * null.
         */
        @SerializedName("0h")
        private String _$0h;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String get_$92h() {
            return _$92h;
        }

        public void set_$92h(String _$92h) {
            this._$92h = _$92h;
        }

        public String get_$95h() {
            return _$95h;
        }

        public void set_$95h(String _$95h) {
            this._$95h = _$95h;
        }

        public String get_$98h() {
            return _$98h;
        }

        public void set_$98h(String _$98h) {
            this._$98h = _$98h;
        }

        public String get_$0h() {
            return _$0h;
        }

        public void set_$0h(String _$0h) {
            this._$0h = _$0h;
        }
    }
}
