package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Stand-in for XPopup's popup at the bottom of the screen.
 */
public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
