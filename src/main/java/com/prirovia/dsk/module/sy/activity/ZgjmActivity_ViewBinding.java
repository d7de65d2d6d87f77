/*
 * Connects ZgjmActivity's annotated fields to views in the layout and later releases them. The
 * constructor looks up the top bar, list, empty-state layout, keyword field and submit button,
 * failing if one is missing or of the wrong type, and routes submit clicks to onViewClicked.
 * unbind clears those fields and the listener and may run only once.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.ls.mylibrary.view.MyTopBar;

public class ZgjmActivity_ViewBinding implements Unbinder {
  private ZgjmActivity target;

  private View tvSubView;

  @UiThread
  public ZgjmActivity_ViewBinding(ZgjmActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZgjmActivity_ViewBinding(final ZgjmActivity target, View source) {
    this.target = target;

    View view;
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.etGjz = Utils.findRequiredViewAsType(source, R.id.et_gjz, "field 'etGjz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a fast
    // double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZgjmActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.etGjz = null;
    target.tvSub = null;

    // The tv_sub view is kept only so its listener can be removed here.
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
