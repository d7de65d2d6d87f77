/*
 * Connects XgdlmmActivity's four text inputs and its submit view to the layout, and sends submit
 * clicks to onViewClicked; unbind reverses this. A lookup throws, naming the field, if an id is
 * missing or has the wrong type. Binding happens on the UI thread, and unbind can run only once.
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

public class XgdlmmActivity_ViewBinding implements Unbinder {
  private XgdlmmActivity target;

  /**
   * Held separately so the listener can still be detached after target.tvSub is set to null.
   */
  private View tvSubView;

  @UiThread
  public XgdlmmActivity_ViewBinding(XgdlmmActivity target) {
    // Searches the whole window, so the activity's content must be set before this runs, or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XgdlmmActivity_ViewBinding(final XgdlmmActivity target, View source) {
    this.target = target;

    View view;
    target.etJmm = Utils.findRequiredViewAsType(source, R.id.et_jmm, "field 'etJmm'", EditText.class);
    target.etXmm = Utils.findRequiredViewAsType(source, R.id.et_xmm, "field 'etXmm'", EditText.class);
    target.etQrxmm = Utils.findRequiredViewAsType(source, R.id.et_qrxmm, "field 'etQrxmm'", EditText.class);
    target.etSfzh4w = Utils.findRequiredViewAsType(source, R.id.et_sfzh4w, "field 'etSfzh4w'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // The debounced listener cuts down duplicate submits from taps that arrive before the first
    // click is handled.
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
    XgdlmmActivity target = this.target;
    // A second unbind fails here instead of reaching the tvSubView that was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJmm = null;
    target.etXmm = null;
    target.etQrxmm = null;
    target.etSfzh4w = null;
    target.tvSub = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
