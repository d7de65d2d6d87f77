/*
 * Wires SmrzSfrzActivity's name field, ID field and submit view to views found by id under a root
 * view. A click on the submit view is routed to onViewClicked through a debouncing listener.
 * unbind clears every field it set and detaches that listener, and it works only once.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class SmrzSfrzActivity_ViewBinding implements Unbinder {
  private SmrzSfrzActivity target;

  /**
   * Held so the submit listener can be removed in unbind.
   */
  private View tvSubView;

  @UiThread
  public SmrzSfrzActivity_ViewBinding(SmrzSfrzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmrzSfrzActivity_ViewBinding(final SmrzSfrzActivity target, View source) {
    this.target = target;

    View view;
    target.etXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'etXm'", EditText.class);
    target.etSfzh = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'etSfzh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // Quick repeated taps are dropped, so one press sends at most one submission request.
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
    SmrzSfrzActivity target = this.target;
    // Guards against a second unbind, which throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etXm = null;
    target.etSfzh = null;
    target.tvSub = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
