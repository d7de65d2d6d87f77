package cn.evvitra.ad.game;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interactive ad (an outside ad service that no registry serves): the
 * request is accepted and nothing is shown.
 */
public class EvvitraContentManager {

    public static EvvitraContentManager init() {
        return new EvvitraContentManager();
    }

    public void getInteractAd(Context context, String mediaId, String adId) {
    }
}
