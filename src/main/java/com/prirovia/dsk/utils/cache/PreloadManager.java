package com.prirovia.dsk.utils.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Preloads the videos of the feed pages next to the one playing into ProxyVideoCacheManager's
 * folder: the first PRELOAD_LENGTH bytes of each. A video that ends within them is kept, and
 * getPlayUrl hands out that cached copy; a longer one is dropped and played from its URL.
 * While the user drags the feed, the tasks behind the drag stop; when the feed settles, the
 * tasks ahead in the drag's direction start again.
 */
public class PreloadManager {
    public static final int PRELOAD_LENGTH = 512 * 1024;

    private static PreloadManager sPreloadManager;

    private final Context mContext;
    private final OkHttpClient mClient = new OkHttpClient();
    private final LinkedHashMap<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();
    private boolean mIsStartPreload = true;

    private PreloadManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /** The application's manager. */
    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null || sPreloadManager.mContext != context.getApplicationContext()) {
            sPreloadManager = new PreloadManager(context);
        }
        return sPreloadManager;
    }

    /**
     * Queues a page's video; it starts at once unless the feed is being dragged.
     */
    public void addPreloadTask(String rawUrl, int position) {
        PreloadTask task = new PreloadTask(rawUrl, position);
        PreloadTask old = mPreloadTasks.put(rawUrl, task);
        if (old != null) old.cancel();
        if (mIsStartPreload) task.start();
    }

    public void removePreloadTask(String rawUrl) {
        PreloadTask task = mPreloadTasks.remove(rawUrl);
        if (task != null) task.cancel();
    }

    public void removeAllPreloadTask() {
        for (PreloadTask task : mPreloadTasks.values()) task.cancel();
        mPreloadTasks.clear();
    }

    /**
     * The drag began at position: stops the tasks that are not ahead of it.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = false;
        for (PreloadTask task : mPreloadTasks.values()) {
            if (!isAhead(task, position, isReverseScroll)) task.cancel();
        }
    }

    /**
     * The feed settled on position: starts the tasks ahead of it.
     */
    public void resumePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = true;
        for (PreloadTask task : mPreloadTasks.values()) {
            if (isAhead(task, position, isReverseScroll)) task.start();
        }
    }

    public String getPlayUrl(String rawUrl) {
        File cached = ProxyVideoCacheManager.getCacheFile(mContext, rawUrl);
        return cached.isFile() ? cached.getAbsolutePath() : rawUrl;
    }

    private static boolean isAhead(PreloadTask task, int position, boolean isReverseScroll) {
        return isReverseScroll ? task.mPosition < position : task.mPosition > position;
    }

    private class PreloadTask implements Callback {
        final String mRawUrl;
        final int mPosition;
        private Call mCall;

        PreloadTask(String rawUrl, int position) {
            mRawUrl = rawUrl;
            mPosition = position;
        }

        void start() {
            if (mCall != null || ProxyVideoCacheManager.getCacheFile(mContext, mRawUrl).isFile()) return;
            mCall = mClient.newCall(new Request.Builder().url(mRawUrl).build());
            mCall.enqueue(this);
        }

        void cancel() {
            if (mCall != null) mCall.cancel();
            mCall = null;
        }

        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            File target = ProxyVideoCacheManager.getCacheFile(mContext, mRawUrl);
            target.getParentFile().mkdirs();
            File part = File.createTempFile("preload", ".part", target.getParentFile());
            boolean whole = false;
            try (Response r = response; OutputStream out = Files.newOutputStream(part.toPath())) {
                if (r.isSuccessful()) {
                    InputStream in = r.body().byteStream();
                    byte[] buf = new byte[8192];
                    int total = 0;
                    int n;
                    while ((n = in.read(buf)) > 0 && (total += n) <= PRELOAD_LENGTH) out.write(buf, 0, n);
                    whole = n <= 0;
                }
            } finally {
                if (!whole || call.isCanceled() || !part.renameTo(target)) part.delete();
            }
        }
    }
}
