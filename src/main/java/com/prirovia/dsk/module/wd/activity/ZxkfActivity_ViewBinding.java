/*
 * Generated-style ButterKnife binding for ZxkfActivity. The constructor looks up rv_List,
 * et_context and iv_fb under the root view and stores them in the activity's fields. It routes
 * iv_fb clicks through a debouncing listener to onViewClicked. unbind undoes all of this, and it
 * may only run once.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class ZxkfActivity_ViewBinding implements Unbinder {
  private ZxkfActivity target;

  private View ivFbView;

  @UiThread
  public ZxkfActivity_ViewBinding(ZxkfActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxkfActivity_ViewBinding(final ZxkfActivity target, View source) {
    this.target = target;

    View view;
    // The required-view helpers fail with an exception naming the field when the id is missing or
    // has the wrong type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'rvList'", RecyclerView.class);
    target.etContext= Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_fb, "field 'ivFb' and method 'onViewClicked'");
    target.ivFb = Utils.castView(view, R.id.iv_fb, "field 'ivFb'", ImageView.class);
    // Kept so that unbind can detach the click listener after the target's fields are cleared.
    ivFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxkfActivity target = this.target;
    // A second unbind finds target null and throws instead of silently clearing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvList = null;
    target.etContext= null;
    target.ivFb = null;

    ivFbView.setOnClickListener(null);
    ivFbView = null;
  }
}
