/*
 * Binds GrxxActivity's view fields by id and sends clicks on the avatar and the submit view to
 * onViewClicked through debouncing listeners, which drop rapid repeat taps. The two clickable
 * views are also kept here, so unbind can detach their listeners after the activity's fields are
 * nulled. A missing id or a wrong view type throws while the binding is built.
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
import com.ls.mylibrary.view.MyTopBar;
import com.shehuan.niv.NiceImageView;

public class GrxxActivity_ViewBinding implements Unbinder {
  private GrxxActivity target;

  /**
   * Kept only so unbind can remove the listener, because the matching activity field is nulled
   * before that happens.
   */
  private View ivTxView;

  private View tvSubView;

  @UiThread
  public GrxxActivity_ViewBinding(GrxxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrxxActivity_ViewBinding(final GrxxActivity target, View source) {
    this.target = target;

    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    View view;
    // One lookup serves both the field and the click listener, which is why the error text names
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_tx, "field 'ivTx' and method 'onViewClicked'");
    target.ivTx = Utils.castView(view, R.id.iv_tx, "field 'ivTx'", NiceImageView.class);
    ivTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'etXm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GrxxActivity target = this.target;
    // Because target is nulled first, a second unbind throws instead of detaching the listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.ivTx = null;
    target.etXm = null;
    target.tvSub = null;

    ivTxView.setOnClickListener(null);
    ivTxView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
