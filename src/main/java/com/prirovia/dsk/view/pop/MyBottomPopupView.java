package com.prirovia.dsk.view.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * A popup at the bottom of the screen: subclasses give its layout and set up its views in
 * initView, where findViewById finds the popup's own views.
 */
public abstract class MyBottomPopupView extends BottomPopupView {
    public MyBottomPopupView(Context context) {
        super(context);
    }

    protected abstract int getLayout();

    public abstract void initView();

    @Override
    protected int getImplLayoutId() {
        return getLayout();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }
}
