/*
 * Finds the five views WzcxActivity needs by id, stores them in its fields, and routes clicks on
 * tv_hplx and tv_sub to onViewClicked through debouncing listeners. The one-argument constructor
 * searches from the activity's decor view. unbind reverses all of this by clearing the fields and
 * detaching both listeners. It works once only: a second call throws IllegalStateException because
 * target is already null.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class WzcxActivity_ViewBinding implements Unbinder {
  private WzcxActivity target;

  /**
   * Held so unbind can detach the tv_hplx click listener.
   */
  private View view7f0804b5;

  /**
   * Held so unbind can detach the tv_sub click listener.
   */
  private View view7f0804f3;

  @UiThread
  public WzcxActivity_ViewBinding(WzcxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WzcxActivity_ViewBinding(final WzcxActivity target, View source) {
    this.target = target;

    View view;
    target.etCph = Utils.findRequiredViewAsType(source, R.id.et_cph, "field 'etCph'", EditText.class);
    // tv_hplx needs both a field and a click listener, so it is found as a plain View first and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_hplx, "field 'tvHplx' and method 'onViewClicked'");
    target.tvHplx = Utils.castView(view, R.id.tv_hplx, "field 'tvHplx'", TextView.class);
    view7f0804b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etFdjh = Utils.findRequiredViewAsType(source, R.id.et_fdjh, "field 'etFdjh'", EditText.class);
    target.etCjh = Utils.findRequiredViewAsType(source, R.id.et_cjh, "field 'etCjh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    view7f0804f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WzcxActivity target = this.target;
    // A null target marks a finished unbind, so a repeated call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCph = null;
    target.tvHplx = null;
    target.etFdjh = null;
    target.etCjh = null;
    target.tvSub = null;

    view7f0804b5.setOnClickListener(null);
    view7f0804b5 = null;
    view7f0804f3.setOnClickListener(null);
    view7f0804f3 = null;
  }
}
