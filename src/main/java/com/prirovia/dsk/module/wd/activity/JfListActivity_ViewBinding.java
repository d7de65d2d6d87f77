/*
 * Wires four views from JfListActivity's layout into its fields and clears them later.
 * ButterKnife.bind on the activity reaches this class, and its constructor looks up each id under
 * the given root and casts the view to the field's type. unbind may run only once afterwards; it
 * nulls every field so the activity stops holding the views.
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

public class JfListActivity_ViewBinding implements Unbinder {
  private JfListActivity target;

  @UiThread
  public JfListActivity_ViewBinding(JfListActivity target) {
    // Searches from the window's decor view, so the ids must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JfListActivity_ViewBinding(JfListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // provide all four ids with these classes.
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JfListActivity target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
  }
}
