/*
 * Wires RegisterActivity's views. The constructor finds the five text fields and three clickable
 * views under the root and stores them in the activity. It makes tv_yzm, tv_login and iv_black
 * forward their clicks to onViewClicked. Those three views are also kept here, so unbind can
 * remove their listeners after clearing the activity's fields. A second unbind throws.
 */
package com.prirovia.dsk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvYzmView;
  private View tvLoginView;
  private View ivBlackView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or names a view of another type, and the
    // message names the field.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmView = view;
    // Clicks are debounced, so repeat taps that arrive together reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDlmm = Utils.findRequiredViewAsType(source, R.id.et_dlmm, "field 'etDlmm'", EditText.class);
    target.etJymm = Utils.findRequiredViewAsType(source, R.id.et_jymm, "field 'etJymm'", EditText.class);
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
    target.ivBlack = Utils.castView(view, R.id.iv_black, "field 'ivBlack'", ImageView.class);
    ivBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Rejects a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTel = null;
    target.etYzm = null;
    target.tvYzm = null;
    target.etDlmm = null;
    target.etJymm = null;
    target.etYqm = null;
    target.tvLogin = null;
    target.ivBlack = null;

    // Listeners come off through the views held here, because the activity's fields are already
    // null.
    tvYzmView.setOnClickListener(null);
    tvYzmView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
  }
}
