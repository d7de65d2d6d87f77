package cn.evvitra.ad.core;

import android.content.Context;
import android.view.View;

import cn.evvitra.ad.game.inter.EvvitraClickCallback;

/**
 * Stand-in for the ad SDK's game ad (an outside ad service that no registry serves): the view,
 * callback and media id are accepted, and getJsAD shows nothing.
 */
public class ADManager {
    private static final ADManager instance = new ADManager();

    public static ADManager getInstance() {
        return instance;
    }

    public ADManager setClickView(View view, EvvitraClickCallback callback) {
        return this;
    }

    public ADManager setMediaID(String mediaId) {
        return this;
    }

    public void getJsAD(Context context) {
    }
}
