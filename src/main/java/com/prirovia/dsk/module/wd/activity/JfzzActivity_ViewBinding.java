/*
 * Connects JfzzActivity's three input fields and its confirm text view to the layout, and forwards
 * taps on tv_qd to onViewClicked. The tapped view is also kept in qdView, so unbind can remove its
 * listener after nulling the fields. unbind is allowed only once.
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

public class JfzzActivity_ViewBinding implements Unbinder {
  private JfzzActivity target;

  private View qdView;

  @UiThread
  public JfzzActivity_ViewBinding(JfzzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JfzzActivity_ViewBinding(final JfzzActivity target, View source) {
    this.target = target;

    target.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
    target.etJf = Utils.findRequiredViewAsType(source, R.id.et_jf, "field 'etJf'", EditText.class);
    target.etJymm = Utils.findRequiredViewAsType(source, R.id.et_jymm, "field 'etJymm'", EditText.class);
    View view;
    // The view is fetched as a plain View first, so the same reference serves both the field cast
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'onViewClicked'");
    target.tvQd = Utils.castView(view, R.id.tv_qd, "field 'tvQd'", TextView.class);
    qdView = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // which can stop a quick double tap from sending the request twice.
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
    JfzzActivity target = this.target;
    // Calling unbind again throws instead of acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSjh = null;
    target.etJf = null;
    target.etJymm = null;
    target.tvQd = null;

    // Removing the listener keeps a late tap from calling into an activity whose fields are now
    // null.
    qdView.setOnClickListener(null);
    qdView = null;
  }
}
