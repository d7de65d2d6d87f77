/*
 * Connects CzhfActivity's three @BindView fields and its @OnClick handler to views in its layout,
 * and undoes both in unbind. Every lookup is required, so a missing id or a view of the wrong type
 * throws at bind time rather than leaving a null field.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class CzhfActivity_ViewBinding implements Unbinder {
  private CzhfActivity target;

  /**
   * Kept apart from target.tvLjcz so unbind can detach the listener after the activity's fields
   * are nulled.
   */
  private View tvLjczView;

  @UiThread
  public CzhfActivity_ViewBinding(CzhfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CzhfActivity_ViewBinding(final CzhfActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'rvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ljcz, "field 'tvLjcz' and method 'onViewClicked'");
    target.tvLjcz = Utils.castView(view, R.id.tv_ljcz, "field 'tvLjcz'", TextView.class);
    tvLjczView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CzhfActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvLjcz = null;
    target.tvBz = null;

    tvLjczView.setOnClickListener(null);
    tvLjczView = null;
  }
}
