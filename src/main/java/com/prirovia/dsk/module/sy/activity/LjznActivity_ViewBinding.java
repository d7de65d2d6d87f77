/*
 * Binds the four views of LjznActivity by id into its fields and clears them on unbind. The
 * one-argument constructor searches the activity's decor view, so the content view must already be
 * set; findRequiredViewAsType throws if an id is missing or the view has another type.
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

public class LjznActivity_ViewBinding implements Unbinder {
  private LjznActivity target;

  @UiThread
  public LjznActivity_ViewBinding(LjznActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LjznActivity_ViewBinding(LjznActivity target, View source) {
    this.target = target;

    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LjznActivity target = this.target;
    // unbind works once: the first call drops the target and nulls the fields, a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
  }
}
