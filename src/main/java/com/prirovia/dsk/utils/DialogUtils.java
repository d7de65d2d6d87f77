/*
 * Shows a two-button confirm dialog at once and returns nothing, so the caller reacts only through
 * the two listeners.
 */
package com.prirovia.dsk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A confirm dialog with 确定 and 取消.
 */
public class DialogUtils {
    /**
     * Either listener may be null, and a tap then just closes the dialog.
     */
    public static void showDialog(Context context, String message, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", ok)
                .setNegativeButton("取消", cancel)
                .show();
    }
}
