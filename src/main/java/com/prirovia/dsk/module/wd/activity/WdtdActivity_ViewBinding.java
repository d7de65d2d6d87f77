/*
 * Binds the views of the WdtdActivity layout into the activity's fields and connects two of them
 * to its onViewClicked handler, then undoes all of it in unbind. The constructor looks up each
 * view by id under a source view and fails fast if a required view is missing or has the wrong
 * type. The two clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners after the target's fields are cleared. The binding is built on the UI thread and
 * can be unbound only once.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class WdtdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means unbind has already run.
   */
  private WdtdActivity target;

  /**
   * Kept here as well as in the target so its click listener can still be removed after
   * target.tvYsm is set to null.
   */
  private View tvYsmView;

  private View tvWsmView;

  @UiThread
  public WdtdActivity_ViewBinding(WdtdActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WdtdActivity_ViewBinding(final WdtdActivity target, View source) {
    this.target = target;

    View view;
    target.tvZtrs = Utils.findRequiredViewAsType(source, R.id.tv_ztrs, "field 'tvZtrs'", TextView.class);
    target.tvZtsm = Utils.findRequiredViewAsType(source, R.id.tv_ztsm, "field 'tvZtsm'", TextView.class);
    target.tvTdrs = Utils.findRequiredViewAsType(source, R.id.tv_tdrs, "field 'tvTdrs'", TextView.class);
    // Fetched as a plain View first because the same instance needs both the cast for the field
    // and a listener.
    view = Utils.findRequiredView(source, R.id.tv_ysm, "field 'tvYsm' and method 'onViewClicked'");
    target.tvYsm = Utils.castView(view, R.id.tv_ysm, "field 'tvYsm'", TextView.class);
    tvYsmView = view;
    // Both clickable views share one handler, which gets the clicked view so it can tell them
    // apart by id. The debouncing listener ignores further clicks until the current one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wsm, "field 'tvWsm' and method 'onViewClicked'");
    target.tvWsm = Utils.castView(view, R.id.tv_wsm, "field 'tvWsm'", TextView.class);
    tvWsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTdsm = Utils.findRequiredViewAsType(source, R.id.tv_tdsm, "field 'tvTdsm'", TextView.class);
    target.tvDqxxz = Utils.findRequiredViewAsType(source, R.id.tv_dqxxz, "field 'tvDqxxz'", TextView.class);
    target.tvXqxxz = Utils.findRequiredViewAsType(source, R.id.tv_xqxxz, "field 'tvXqxxz'", TextView.class);
    target.tvDqrs = Utils.findRequiredViewAsType(source, R.id.tv_dqrs, "field 'tvDqrs'", TextView.class);
    target.tvXqrs = Utils.findRequiredViewAsType(source, R.id.tv_xqrs, "field 'tvXqrs'", TextView.class);
    target.tvDqsm = Utils.findRequiredViewAsType(source, R.id.tv_dqsm, "field 'tvDqsm'", TextView.class);
    target.tvXqsm = Utils.findRequiredViewAsType(source, R.id.tv_xqsm, "field 'tvXqsm'", TextView.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WdtdActivity target = this.target;
    // A second call stops here instead of dereferencing the listener fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.tvZtrs = null;
    target.tvZtsm = null;
    target.tvTdrs = null;
    target.tvYsm = null;
    target.tvWsm = null;
    target.tvTdsm = null;
    target.tvDqxxz = null;
    target.tvXqxxz = null;
    target.tvDqrs = null;
    target.tvXqrs = null;
    target.tvDqsm = null;
    target.tvXqsm = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    tvYsmView.setOnClickListener(null);
    tvYsmView = null;
    tvWsmView.setOnClickListener(null);
    tvWsmView = null;
  }
}
