package com.ls.mylibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the helper library com.ls.mylibrary (not served by any registry): a short toast.
 */
public class ToastUtil {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
