/*
 * Binds XgskxxActivity's three inputs and submit view from the layout and routes submit clicks to
 * onViewClicked; unbind undoes this. A lookup fails with the field named in the message if the id
 * is missing or of another type. Unbind can be called only once.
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

public class XgskxxActivity_ViewBinding implements Unbinder {
  private XgskxxActivity target;

  /**
   * Stored apart from the target so the listener can be removed after target.tvSub is cleared.
   */
  private View tvSubView;

  @UiThread
  public XgskxxActivity_ViewBinding(XgskxxActivity target) {
    // Looks up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XgskxxActivity_ViewBinding(final XgskxxActivity target, View source) {
    this.target = target;

    View view;
    target.etZfb = Utils.findRequiredViewAsType(source, R.id.et_zfb, "field 'etZfb'", EditText.class);
    target.etSfzh4w = Utils.findRequiredViewAsType(source, R.id.et_sfzh4w, "field 'etSfzh4w'", EditText.class);
    target.etJymm = Utils.findRequiredViewAsType(source, R.id.et_jymm, "field 'etJymm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // The debouncing listener ignores taps that come before the previous click is handled.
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
    XgskxxActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etZfb = null;
    target.etSfzh4w = null;
    target.etJymm = null;
    target.tvSub = null;

    // Detaching the listener releases its reference to the activity.
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
