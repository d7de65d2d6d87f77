package com.prirovia.dsk.view.douyin;

import android.view.View;
import android.view.ViewGroup;

public class Utils {

    /**
     * Takes a view out of its parent, so it can be added to another page.
     */
    public static void removeViewFormParent(View v) {
        if (v != null && v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }
}
