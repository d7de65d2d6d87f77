/*
 * Connects XxzListActivity's four view fields, including the swipe-refresh container, to their
 * views by id, and clears those fields on unbind. The one-argument constructor searches the
 * activity window's decor view. Each lookup throws if the id is missing from the layout or the
 * view has a different type.
 */
package com.prirovia.dsk.module.wd.activity;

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

public class XxzListActivity_ViewBinding implements Unbinder {
  private XxzListActivity target;

  @UiThread
  public XxzListActivity_ViewBinding(XxzListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XxzListActivity_ViewBinding(XxzListActivity target, View source) {
    this.target = target;

    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XxzListActivity target = this.target;
    // unbind may run once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
  }
}
