package show.vion.cn.vlion_ad_inter.video;

/**
 * Stand-in for the ad SDK's reward-video listener interface (outside ad service): what
 * VideoManager reports about the video ad it shows.
 */
public interface VideoViewListener {
    void onLoadVideo(String adId);

    void onVideoPlayStart(String adId);

    void onVideoPlayFailed(String adId, int code, String msg);

    void onVideoClosed(String adId);

    void onVideoClicked(String adId);

    void onVideoFinish(String adId);

    void onRewardVerify(String adId);

    void onRequestFailed(String adId, int code, String errorMsg);
}
