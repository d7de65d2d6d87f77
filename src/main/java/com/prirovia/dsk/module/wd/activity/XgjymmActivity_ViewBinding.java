/*
 * Wires XgjymmActivity's inputs and submit view to its layout, and sends each submit click to
 * onViewClicked; unbind clears the fields and the listener. A missing or mistyped id throws with
 * the field named in the message. Create on the UI thread and unbind once.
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

public class XgjymmActivity_ViewBinding implements Unbinder {
  private XgjymmActivity target;

  /**
   * Keeps its own reference so unbind can remove the listener after nulling the target's field.
   */
  private View tvSubView;

  @UiThread
  public XgjymmActivity_ViewBinding(XgjymmActivity target) {
    // Searches from the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XgjymmActivity_ViewBinding(final XgjymmActivity target, View source) {
    this.target = target;

    View view;
    target.etJmm = Utils.findRequiredViewAsType(source, R.id.et_jmm, "field 'etJmm'", EditText.class);
    target.etXmm = Utils.findRequiredViewAsType(source, R.id.et_xmm, "field 'etXmm'", EditText.class);
    target.etQrxmm = Utils.findRequiredViewAsType(source, R.id.et_qrxmm, "field 'etQrxmm'", EditText.class);
    target.etSfzh4w = Utils.findRequiredViewAsType(source, R.id.et_sfzh4w, "field 'etSfzh4w'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // The debouncing wrapper ignores taps that arrive before the previous click is handled, which
    // limits repeated submits.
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
    XgjymmActivity target = this.target;
    // Calling unbind twice throws here, because target was cleared on the first call.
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
