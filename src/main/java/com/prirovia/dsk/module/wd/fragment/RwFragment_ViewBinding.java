/*
 * Binds RwFragment's paged list and its empty-data view from a given root view, and clears them on
 * unbind. There is only a two-argument constructor, so the caller passes the fragment's inflated
 * view. unbind may run only once.
 */
package com.prirovia.dsk.module.wd.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class RwFragment_ViewBinding implements Unbinder {
  private RwFragment target;

  @UiThread
  public RwFragment_ViewBinding(RwFragment target, View source) {
    this.target = target;

    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    // Required: a layout without ll_DataNull makes binding throw.
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RwFragment target = this.target;
    // A second unbind throws, as the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaging = null;
    target.llDataNull = null;
  }
}
