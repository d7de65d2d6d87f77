/*
 * Fills CxdqActivity's three @BindView fields from its view tree and clears them again in unbind.
 * The one-argument constructor searches from the window's decor view. Each lookup is required, so
 * a missing id or a view of the wrong type throws at bind time.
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

public class CxdqActivity_ViewBinding implements Unbinder {
  private CxdqActivity target;

  @UiThread
  public CxdqActivity_ViewBinding(CxdqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxdqActivity_ViewBinding(CxdqActivity target, View source) {
    this.target = target;

    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CxdqActivity target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
  }
}
