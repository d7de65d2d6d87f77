package cn.evvitra.ad.core.tracking;

import android.content.Context;

import java.util.List;

import cn.evvitra.ad.data.network.util.HttpUtil;

/**
 * Stand-in for the ad SDK's tracking sender (an outside ad service that no registry serves):
 * reports each tracking URL of a list (none when the list is null).
 */
public class TrackingSender {

    public static void send(Context context, List<String> urls) {
        if (urls == null) return;
        for (String url : urls) HttpUtil.report(url);
    }
}
