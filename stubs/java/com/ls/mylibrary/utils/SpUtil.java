/*
 * Reads and writes string and boolean settings in the private "config" preferences; clear wipes
 * them all.
 */
package com.ls.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the helper library com.ls.mylibrary: the app's settings in one SharedPreferences
 * file.
 */
public class SpUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
