package com.prirovia.dsk.module.ks.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the question lists (gettopiclist, gettypetopiclist, getmonitopiclist): dataan is the
 * questions. Each one goes to its page as a Serializable argument.
 */
public class GettopiclistBean {
    private boolean success;
    private String message;
    private List<DataanBean> dataan;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataanBean> getDataan() {
        return dataan;
    }

    public static class DataanBean implements Serializable {
        private String name;
        /** "选择" or "判断". */
        private String leixing;
        private String image_url;
        private List<String> xuanxiang;
        /** The text of the right option, equal to one of xuanxiang. */
        private String ture_xuanxiang;
        private String jiexia;

        public String getName() {
            return name;
        }

        public String getLeixing() {
            return leixing;
        }

        public String getImage_url() {
            return image_url;
        }

        public List<String> getXuanxiang() {
            return xuanxiang;
        }

        public String getTure_xuanxiang() {
            return ture_xuanxiang;
        }

        public String getJiexia() {
            return jiexia;
        }
    }
}
