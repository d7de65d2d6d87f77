package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's popup base: a dimmed layer over the activity's content holding the
 * popup's layout (getImplLayoutId), inflated on the first show, after which onCreate runs.
 * A touch on the dimmed part dismisses it when the builder allows.
 */
public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(128, 0, 0, 0));
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouchOutside) dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    /** Where the popup's layout sits: Gravity.CENTER or Gravity.BOTTOM. */
    protected abstract int getPopupGravity();

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            LayoutParams lp = new LayoutParams(getPopupGravity() == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, getPopupGravity());
            if (content.getBackground() == null) content.setBackgroundColor(Color.WHITE);
            addView(content, lp);
        }
        if (getParent() == null) {
            ViewGroup root = ((Activity) getContext()).findViewById(android.R.id.content);
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() {
        return getParent() != null;
    }
}
