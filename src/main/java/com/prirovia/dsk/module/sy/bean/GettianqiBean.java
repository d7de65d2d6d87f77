/*
 * Holds the parsed gettianqi reply: success, message and one weather record in dataan.
 */
package com.prirovia.dsk.module.sy.bean;

/**
 * Reply of gettianqi: the weather in a city.
 */
public class GettianqiBean {
    private boolean success;
    private String message;
    /**
     * A single object, not a list as in the list replies; null when the reply has none.
     */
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
     * Temperature, humidity and the weather in words.
     */
    public static class DataanBean {
        /**
         * Temperature and humidity are strings, so units come as the reply writes them.
         */
        private String temperature;
        private String humidity;
        private String info;

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getInfo() {
            return info;
        }
    }
}
