package cn.evvitra.ad.data.network.util;

import android.graphics.Bitmap;

/**
 * Stand-in for the ad SDK's image callback interface (outside ad service).
 */
public interface ImageCallback {
    void onSuccess(Bitmap bitmap);

    void onFail();
}
