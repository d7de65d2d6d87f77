package com.prirovia.dsk.utils.cache;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The video cache: the folder in the app's cache where PreloadManager keeps the videos it
 * preloaded, one file a URL.
 */
public class ProxyVideoCacheManager {

    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }

    /** The cache file of a video URL, named by the URL's MD5. */
    public static File getCacheFile(Context context, String rawUrl) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(rawUrl.getBytes(StandardCharsets.UTF_8));
            return new File(getCacheDir(context), String.format("%032x", new BigInteger(1, md5)) + ".mp4");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes every cached video. */
    public static void clearAllCache(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) return;
        for (File f : files) f.delete();
    }
}
