/*
 * Connects YklbActivity's annotated fields to views in the layout and later releases them. The
 * constructor looks up rv_List, tv_ljcz, tv_bz and view_MyTopBar, failing if one is missing or of
 * the wrong type, and routes tv_ljcz clicks to onViewClicked. unbind clears those fields and the
 * listener and may run only once.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.ls.mylibrary.view.MyTopBar;

public class YklbActivity_ViewBinding implements Unbinder {
  private YklbActivity target;

  private View tvLjczView;

  @UiThread
  public YklbActivity_ViewBinding(YklbActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YklbActivity_ViewBinding(final YklbActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ljcz, "field 'tvLjcz' and method 'onViewClicked'");
    target.tvLjcz = Utils.castView(view, R.id.tv_ljcz, "field 'tvLjcz'", TextView.class);
    tvLjczView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YklbActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvLjcz = null;
    target.tvBz = null;
    target.viewMyTopBar = null;

    // The tv_ljcz view is kept only so its listener can be removed here.
    tvLjczView.setOnClickListener(null);
    tvLjczView = null;
  }
}
