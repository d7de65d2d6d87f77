package cn.evvitra.ad.utils.download;

import android.content.Context;

import cn.evvitra.ad.utils.LogUtil;

/**
 * Stand-in for the ad SDK's app downloader (an outside ad service that no registry serves): no app
 * is downloaded or installed here; the request is logged.
 */
public class DownloadHelper {

    public static void download(Context context, DownloadParams params) {
        LogUtil.log("DownloadHelper", "app download not available: " + params.getDownloadUrl());
    }
}
