package cn.evvitra.ad.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Stand-in for the ad SDK's log and link helper (an outside ad service that no registry serves).
 */
public class LogUtil {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** Hands a URL or deep link to whatever app opens it. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
