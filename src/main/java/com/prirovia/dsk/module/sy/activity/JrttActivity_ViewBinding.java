/*
 * Connects JrttActivity's three view fields to views in its layout and later releases them. The
 * one-argument constructor searches the window's decor view. Each lookup throws, naming the field,
 * if the id is absent or the view has another type. unbind nulls the fields and clears target, so
 * a second call throws IllegalStateException.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.ls.mylibrary.view.MyTopBar;

public class JrttActivity_ViewBinding implements Unbinder {
    private JrttActivity target;

    @UiThread
    public JrttActivity_ViewBinding(JrttActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JrttActivity_ViewBinding(JrttActivity target, View source) {
        this.target = target;

        target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
        target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
        target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JrttActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewMyTopBar = null;
        target.rvPaging = null;
        target.llDataNull = null;
    }
}
