package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the rounded image view library (not served by any registry): a plain image view.
 * The app rounds the picture itself when it loads it (GlideUtils.loadCrileImg).
 */
public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
