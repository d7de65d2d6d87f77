/*
 * Looks up the top bar, the list and the empty-state layout of YjcxActivity by id and stores them
 * in its fields; no listeners are attached. The one-argument constructor searches from the
 * activity's decor view. unbind nulls the three fields and throws IllegalStateException if it runs
 * twice.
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

public class YjcxActivity_ViewBinding implements Unbinder {
  private YjcxActivity target;

  @UiThread
  public YjcxActivity_ViewBinding(YjcxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YjcxActivity_ViewBinding(YjcxActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated type, so the shared activity_list
    // layout must provide all three views.
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YjcxActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
  }
}
