/*
 * Connects LjxyActivity's four input fields and its submit text view to the layout, and forwards
 * taps on tv_mfzx to onViewClicked. The tapped view is also kept in mfzxView, so unbind can detach
 * its listener after nulling the fields. unbind may run only once.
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

public class LjxyActivity_ViewBinding implements Unbinder {
  private LjxyActivity target;

  private View mfzxView;

  @UiThread
  public LjxyActivity_ViewBinding(LjxyActivity target) {
    // With one argument, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LjxyActivity_ViewBinding(final LjxyActivity target, View source) {
    this.target = target;

    target.etXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'etXm'", EditText.class);
    target.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
    target.etXyz = Utils.findRequiredViewAsType(source, R.id.et_xyz, "field 'etXyz'", EditText.class);
    target.etXylx = Utils.findRequiredViewAsType(source, R.id.et_xylx, "field 'etXylx'", EditText.class);
    View view;
    // The view is fetched once as a plain View, then used both for the typed field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_mfzx, "field 'tvMfzx' and method 'onViewClicked'");
    target.tvMfzx = Utils.castView(view, R.id.tv_mfzx, "field 'tvMfzx'", TextView.class);
    mfzxView = view;
    // The debouncing listener ignores taps until it re-enables itself on the main thread, which
    // limits repeated submits from a fast double tap.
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
    LjxyActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etXm = null;
    target.etSjh = null;
    target.etXyz = null;
    target.etXylx = null;
    target.tvMfzx = null;

    // Detaching the listener keeps a tap after unbind from reaching an activity whose fields are
    // null.
    mfzxView.setOnClickListener(null);
    mfzxView = null;
  }
}
