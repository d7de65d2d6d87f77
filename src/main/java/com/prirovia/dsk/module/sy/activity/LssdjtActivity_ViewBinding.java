/*
 * Looks up the three views of LssdjtActivity's layout, assigns them to its fields and clears them
 * again on unbind. No click listeners are bound, so unbind only nulls the activity reference and
 * the fields.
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

public class LssdjtActivity_ViewBinding implements Unbinder {
  private LssdjtActivity target;

  @UiThread
  public LssdjtActivity_ViewBinding(LssdjtActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LssdjtActivity_ViewBinding(LssdjtActivity target, View source) {
    this.target = target;

    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    // Throws if rv_Paging is missing or is not a RecyclerView.
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LssdjtActivity target = this.target;
    // Because the first call nulls target, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
  }
}
