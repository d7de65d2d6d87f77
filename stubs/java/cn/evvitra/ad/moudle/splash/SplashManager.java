package cn.evvitra.ad.moudle.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import show.vion.cn.vlion_ad_inter.splash.SplashViewListener;

/**
 * Stand-in for the ad SDK's splash ad (an outside ad service that no registry serves): there is no
 * ad to show, so showSplash reports onRequestFailed once, as a failed ad request would, and the
 * host goes on. The layout settings are accepted and have nothing to apply to.
 */
public class SplashManager {
    private static final SplashManager instance = new SplashManager();

    public static SplashManager getInstance() {
        return instance;
    }

    public void setTargetClass(Class<?> targetClass) {
    }

    public void setAutoJumpToTargetWhenShowFailed(boolean autoJump) {
    }

    public void setImageAcceptedSize(int width, int height) {
    }

    public void setSplashViewContainer(ViewGroup container) {
    }

    public void setSkip_ad(TextView skip) {
    }

    public void setAdScalingModel(int model) {
    }

    public void showSplash(Activity activity, String adId, SplashViewListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFailed(adId, -1, "no ad"));
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
