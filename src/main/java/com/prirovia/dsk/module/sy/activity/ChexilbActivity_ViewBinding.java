/*
 * Fills the activity's title bar, recycler and empty-state fields from its layout, using the
 * window's decor view when no source is given, and clears them again in unbind.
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

public class ChexilbActivity_ViewBinding implements Unbinder {
    private ChexilbActivity target;

    @UiThread
    public ChexilbActivity_ViewBinding(ChexilbActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChexilbActivity_ViewBinding(ChexilbActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is of another type, so a layout
        // lacking one of these views fails at bind time.
        target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
        target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
        target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChexilbActivity target = this.target;
        // Unbinding twice throws because target is emptied on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewMyTopBar = null;
        target.rvPaging = null;
        target.llDataNull = null;
    }
}
