/*
 * Static shortcuts that load an image into an ImageView through Glide, from a url or a resource
 * id, with an optional circle crop.
 */
package com.prirovia.dsk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide.
 */
public class GlideUtils {
    public static void loadImg(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so a load for a
        // destroyed Activity is stopped.
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImg(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadCrileImg(Context context, String url, ImageView imageView) {
        // Crops to a circle sized by the image's shorter side.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
