/*
 * Assigns the six views of ObdcxActivity's layout to its fields and connects tv_sub to the
 * activity's no-argument onViewClicked. The tv_sub view is also kept in this class so unbind can
 * remove its listener after the activity's fields are nulled. unbind may run only once.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class ObdcxActivity_ViewBinding implements Unbinder {
  private ObdcxActivity target;

  /**
   * Held only so unbind can still reach the view after target.tvSub is cleared.
   */
  private View tvSubView;

  @UiThread
  public ObdcxActivity_ViewBinding(ObdcxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObdcxActivity_ViewBinding(final ObdcxActivity target, View source) {
    this.target = target;

    View view;
    target.etGzm = Utils.findRequiredViewAsType(source, R.id.et_gzm, "field 'etGzm'", EditText.class);
    target.tvSyfw = Utils.findRequiredViewAsType(source, R.id.tv_syfw, "field 'tvSyfw'", TextView.class);
    target.tvZwhy = Utils.findRequiredViewAsType(source, R.id.tv_zwhy, "field 'tvZwhy'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    // One lookup serves both the field and the click handler, so a missing tv_sub, or one that is
    // not a TextView, throws here.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is being
    // processed, which limits repeated getobd requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObdcxActivity target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGzm = null;
    target.tvSyfw = null;
    target.tvZwhy = null;
    target.tvMs = null;
    target.tvSub = null;
    target.llResult = null;

    // Removing the listener stops a later tap from calling into the released activity.
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
