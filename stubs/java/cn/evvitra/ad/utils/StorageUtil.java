package cn.evvitra.ad.utils;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the ad SDK's storage helper (an outside ad service that no registry serves): the
 * SDK's folders under the app's files folder.
 */
public class StorageUtil {

    /** The folder's path, ending in a separator. */
    public static String getDirPath(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
