/*
 * Lays three text views over a frame at least 48dp high: back at the start, title centred, right
 * text at the end, hidden when the layout gives no rightText. Back finishes the hosting activity;
 * setRightText alone does not unhide it.
 */
package com.ls.mylibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ls.mylibrary.R;

/**
 * Stand-in for the helper library com.ls.mylibrary: a title bar with a back arrow that closes the
 * screen, a centre title and a right-hand text, each settable in the layout (centerText,
 * rightText) or in code.
 */
public class MyTopBar extends FrameLayout {
    private final TextView back;
    private final TextView center;
    private final TextView right;

    public MyTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        back = text(Gravity.START | Gravity.CENTER_VERTICAL, "‹");
        back.setTextSize(26);
        center = text(Gravity.CENTER, "");
        center.setTextSize(17);
        right = text(Gravity.END | Gravity.CENTER_VERTICAL, "");
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTopBar);
        center.setText(a.getString(R.styleable.MyTopBar_centerText));
        String rightText = a.getString(R.styleable.MyTopBar_rightText);
        a.recycle();
        right.setText(rightText);
        right.setVisibility(rightText == null ? GONE : VISIBLE);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) ((Activity) getContext()).finish();
            }
        });
    }

    private TextView text(int gravity, String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextColor(Color.BLACK);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        t.setPadding(pad, 0, pad, 0);
        t.setGravity(Gravity.CENTER);
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return t;
    }

    public void setCenterTextView(String text) {
        center.setText(text);
    }

    public void setRightText(String text) {
        right.setText(text);
    }

    public void setRightTextVisibility(boolean visible) {
        right.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTextOnClick(OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
