package cn.evvitra.ad.data.network.model;

import java.util.List;

/**
 * Stand-in for the ad SDK's ad data (an outside ad service that no registry serves): the Gson
 * shape of one ad as the ad views read it. T is the ad's own payload, which nothing here reads.
 */
public class BaseData<T> {
    private String imgurl;
    /** The landing page. */
    private String ldp;
    private String deeplink;
    /** 0: open the landing page, 1: download an app. */
    private int interact_type;
    private List<String> imp_tracking;
    private List<String> clk_tracking;
    private List<String> dp_tracking;
    private List<DownloadAdData> conv_tracking;
    private Video video;

    public String getImgurl() {
        return imgurl;
    }

    public String getLdp() {
        return ldp;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public int getInteract_type() {
        return interact_type;
    }

    public List<String> getImp_tracking() {
        return imp_tracking;
    }

    public List<String> getClk_tracking() {
        return clk_tracking;
    }

    public List<String> getDp_tracking() {
        return dp_tracking;
    }

    public List<DownloadAdData> getConv_tracking() {
        return conv_tracking;
    }

    public Video getVideo() {
        return video;
    }

    /** A download tracking URL: track_type 5 installed, 6 download started, 7 download ended. */
    public static class DownloadAdData {
        private int track_type;
        private String url;

        public int getTrack_type() {
            return track_type;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The video part of a video ad. */
    public static class Video {
        private String title;
        private String desc;
        private String logo;
        private String action_text;
        private String endpage_html;
        /** Seconds the video is kept playing, 0 for all of it. */
        private int keep;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getLogo() {
            return logo;
        }

        public String getAction_text() {
            return action_text;
        }

        public String getEndpage_html() {
            return endpage_html;
        }

        public int getKeep() {
            return keep;
        }
    }
}
