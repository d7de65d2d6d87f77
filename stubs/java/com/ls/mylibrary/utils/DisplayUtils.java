package com.ls.mylibrary.utils;

import android.content.Context;

/**
 * Stand-in for the helper library com.ls.mylibrary: dp to pixels.
 */
public class DisplayUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
