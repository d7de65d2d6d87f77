/*
 * Builds a padded horizontal row: the itemText title takes the spare width and a fixed arrow sits
 * at the end.
 */
package com.ls.mylibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ls.mylibrary.R;

/**
 * Stand-in for the helper library com.ls.mylibrary: a settings row with its title (itemText) and an
 * arrow.
 */
public class MyLinearLayoutItem extends LinearLayout {
    public MyLinearLayoutItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyLinearLayoutItem);
        TextView title = new TextView(context);
        title.setText(a.getString(R.styleable.MyLinearLayoutItem_itemText));
        title.setTextColor(Color.BLACK);
        a.recycle();
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView arrow = new TextView(context);
        arrow.setText("›");
        addView(arrow);
    }
}
