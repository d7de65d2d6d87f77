/*
 * Binds LjddFragment's three view fields from a root view and clears them again. The constructor
 * looks up each view by id with findRequiredViewAsType, which throws if the view is absent or of
 * another type.
 */
package com.prirovia.dsk.module.wd.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class LjddFragment_ViewBinding implements Unbinder {
  private LjddFragment target;

  @UiThread
  public LjddFragment_ViewBinding(LjddFragment target, View source) {
    this.target = target;

    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LjddFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once. Nulling the fields lets the views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
  }
}
