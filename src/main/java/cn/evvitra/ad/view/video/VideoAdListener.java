/*
 * Playback events AdVideoView raises for a video ad: loading, loaded, start with the duration,
 * progress each second, completion, error and click.
 */
package cn.evvitra.ad.view.video;

/**
 * @desc : 视频广告播放回调，进度和时长以毫秒计
 */
public interface VideoAdListener {
    void onVideoLoading();

    void onVideoLoaded();

    void onVideoStart(int millis);

    void onVideoError(int errorCode, String errorMsg);

    void onVideoProgress(int adProgress);

    void onVideoComplete(int adProgress);

    void onVideoClick(int adProgress);

    void onVideoClose(int progress);
}
