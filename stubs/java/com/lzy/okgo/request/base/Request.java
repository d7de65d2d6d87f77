/*
 * Params collect texts and files in order; execute builds the OkHttp POST from them and enqueues
 * it on the shared client. Every outcome, a body that fails to build and a non-2xx status
 * included, reaches the callback through deliver, which posts to the main looper.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo's request base: collects the params, sends them with OkHttp (a form POST, or
 * multipart when a file is among them) and calls the callback on the main thread: onStart, then
 * onSuccess or onError, then onFinish.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    private final String url;
    private final List<String[]> texts = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public R params(String key, String value) {
        texts.add(new String[]{key, value == null ? "" : value});
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, File file) {
        files.add(new Object[]{key, file});
        return (R) this;
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] t : texts) form.add(t[0], t[1]);
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] t : texts) multi.addFormDataPart(t[0], t[1]);
        for (Object[] f : files) {
            File file = (File) f[1];
            multi.addFormDataPart((String) f[0], file.getName(),
                    RequestBody.create(file, MediaType.parse("application/octet-stream")));
        }
        return multi.build();
    }

    /** Takes any callback: the app passes its String callback to requests typed with a bean. */
    public void execute(final Callback callback) {
        // Runs at once on the caller's thread, not posted as OkGo does.
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = new okhttp3.Request.Builder().url(url).post(body()).build();
        } catch (RuntimeException e) {
            deliver(callback, Response.error(e));
            return;
        }
        OkGo.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    String text = r.body() == null ? "" : r.body().string();
                    deliver(callback, r.isSuccessful() ? Response.success(text)
                            : Response.error(new IOException("HTTP " + r.code())));
                } catch (IOException e) {
                    deliver(callback, Response.error(e));
                }
            }
        });
    }

    private static void deliver(final Callback callback, final Response response) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
