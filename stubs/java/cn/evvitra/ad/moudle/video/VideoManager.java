package cn.evvitra.ad.moudle.video;

import android.content.Context;

import show.vion.cn.vlion_ad_inter.video.VideoViewListener;

/**
 * Stand-in for the ad SDK's reward video (an outside ad service that no registry serves): each
 * showVideo "plays" an empty ad at once, reporting onLoadVideo and then onVideoClosed to the
 * listener of the last getEvviTraVideoView. The layout settings are accepted and unused.
 */
public class VideoManager {
    private static final VideoManager instance = new VideoManager();
    private String adId;
    private VideoViewListener listener;

    public static VideoManager getInstance() {
        return instance;
    }

    public void setImageAcceptedSize(int width, int height) {
    }

    public void setVideoOrientation(int orientation) {
    }

    public void setAdScalingModel(int model) {
    }

    public void getEvviTraVideoView(Context context, String adId, VideoViewListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    public void showVideo() {
        VideoViewListener shown = listener;
        if (shown == null) return;
        shown.onLoadVideo(adId);
        shown.onVideoClosed(adId);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        listener = null;
    }
}
