package show.vion.cn.vlion_ad_inter.splash;

/**
 * Stand-in for the ad SDK's splash listener interface (the SDK is an outside ad service that no
 * registry serves): what SplashManager.showSplash reports.
 */
public interface SplashViewListener {
    void onRequestSuccess(String adId, int adSlotType, int ecpm);

    void onRequestFailed(String adId, int errorCode, String message);

    void onShowSuccess(String adId);

    void onShowFailed(String adId, int errorCode, String message);

    void onSplashClicked(String adId);

    void onSplashClosed(String adId);
}
