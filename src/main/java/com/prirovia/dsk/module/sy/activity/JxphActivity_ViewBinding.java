/*
 * Binds JxphActivity's four view fields, including the SwipeRefreshLayout, to views in its layout
 * and releases them again. The one-argument constructor searches the window's decor view. Each
 * lookup throws, naming the field, if the id is missing or the view has the wrong type. unbind
 * nulls all four fields and clears target, so calling it a second time throws
 * IllegalStateException.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.ls.mylibrary.view.MyTopBar;

public class JxphActivity_ViewBinding implements Unbinder {
    private JxphActivity target;

    @UiThread
    public JxphActivity_ViewBinding(JxphActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JxphActivity_ViewBinding(JxphActivity target, View source) {
        this.target = target;

        target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
        target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
        target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
        target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JxphActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewMyTopBar = null;
        target.rvPaging = null;
        target.llDataNull = null;
        target.srPaging = null;
    }
}
