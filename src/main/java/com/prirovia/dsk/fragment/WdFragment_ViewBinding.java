/*
 * Connects WdFragment's fields to views in the inflated layout and routes its nine clickable views
 * to onViewClicked; unbind() undoes both. The constructor looks up every id in the source view,
 * and ButterKnife's Utils throws if a required view is missing or has the wrong type. Each
 * clickable view is also kept in a field of this class, so its listener can still be removed after
 * the fragment's own fields are cleared.
 */
package com.prirovia.dsk.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.shehuan.niv.NiceImageView;

/**
 * One instance binds one fragment to one view tree; unbind() may be called only once per instance.
 */
public class WdFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null so that a second unbind can
   * be detected.
   */
  private WdFragment target;

  /**
   * These nine fields hold the clickable views so unbind() can detach their listeners after the
   * target's fields have been nulled.
   */
  private View llLjddDfkView;

  private View llLjddDfhView;

  private View llLjddDshView;

  private View llLjddYwcView;

  private View tvYqmView;

  private View tvTcView;

  private View llZjfView;

  private View llXxzView;

  private View llGrxxView;

  @UiThread
  public WdFragment_ViewBinding(final WdFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the id is missing or the view
    // is not a RecyclerView.
    target.rvLjxd = Utils.findRequiredViewAsType(source, R.id.rv_ljxd, "field 'rvLjxd'", RecyclerView.class);
    // Clickable views are looked up once as a plain View and then cast, so the same reference
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_ljdd_dfk, "field 'llLjddDfk' and method 'onViewClicked'");
    target.llLjddDfk = Utils.castView(view, R.id.ll_ljdd_dfk, "field 'llLjddDfk'", LinearLayout.class);
    llLjddDfkView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the next
    // main-thread post, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view, so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ljdd_dfh, "field 'llLjddDfh' and method 'onViewClicked'");
    target.llLjddDfh = Utils.castView(view, R.id.ll_ljdd_dfh, "field 'llLjddDfh'", LinearLayout.class);
    llLjddDfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ljdd_dsh, "field 'llLjddDsh' and method 'onViewClicked'");
    target.llLjddDsh = Utils.castView(view, R.id.ll_ljdd_dsh, "field 'llLjddDsh'", LinearLayout.class);
    llLjddDshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ljdd_ywc, "field 'llLjddYwc' and method 'onViewClicked'");
    target.llLjddYwc = Utils.castView(view, R.id.ll_ljdd_ywc, "field 'llLjddYwc'", LinearLayout.class);
    llLjddYwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yqm, "field 'tvYqm' and method 'onViewClicked'");
    target.tvYqm = Utils.castView(view, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
    tvYqmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tc, "field 'tvTc' and method 'onViewClicked'");
    target.tvTc = Utils.castView(view, R.id.tv_tc, "field 'tvTc'", TextView.class);
    tvTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSm = Utils.findRequiredViewAsType(source, R.id.iv_sm, "field 'ivSm'", ImageView.class);
    target.tvYhdj = Utils.findRequiredViewAsType(source, R.id.tv_yhdj, "field 'tvYhdj'", TextView.class);
    target.tvZjf = Utils.findRequiredViewAsType(source, R.id.tv_zjf, "field 'tvZjf'", TextView.class);
    target.tvXxz = Utils.findRequiredViewAsType(source, R.id.tv_xxz, "field 'tvXxz'", TextView.class);
    target.ivTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'ivTx'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zjf, "field 'llZjf' and method 'onViewClicked'");
    target.llZjf = Utils.castView(view, R.id.ll_zjf, "field 'llZjf'", LinearLayout.class);
    llZjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xxz, "field 'llXxz' and method 'onViewClicked'");
    target.llXxz = Utils.castView(view, R.id.ll_xxz, "field 'llXxz'", LinearLayout.class);
    llXxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSxf = Utils.findRequiredViewAsType(source, R.id.tv_sxf, "field 'tvSxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_grxx, "field 'llGrxx' and method 'onViewClicked'");
    target.llGrxx = Utils.castView(view, R.id.ll_grxx, "field 'llGrxx'", LinearLayout.class);
    llGrxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WdFragment target = this.target;
    // A second call throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's references to the view tree.
    target.rvLjxd = null;
    target.llLjddDfk = null;
    target.llLjddDfh = null;
    target.llLjddDsh = null;
    target.llLjddYwc = null;
    target.tvYqm = null;
    target.tvTc = null;
    target.tvName = null;
    target.ivSm = null;
    target.tvYhdj = null;
    target.tvZjf = null;
    target.tvXxz = null;
    target.ivTx = null;
    target.llZjf = null;
    target.llXxz = null;
    target.tvSxf = null;
    target.llGrxx = null;

    // Listeners are removed through the saved views, because the matching target fields have just
    // been set to null.
    llLjddDfkView.setOnClickListener(null);
    llLjddDfkView = null;
    llLjddDfhView.setOnClickListener(null);
    llLjddDfhView = null;
    llLjddDshView.setOnClickListener(null);
    llLjddDshView = null;
    llLjddYwcView.setOnClickListener(null);
    llLjddYwcView = null;
    tvYqmView.setOnClickListener(null);
    tvYqmView = null;
    tvTcView.setOnClickListener(null);
    tvTcView = null;
    llZjfView.setOnClickListener(null);
    llZjfView = null;
    llXxzView.setOnClickListener(null);
    llXxzView = null;
    llGrxxView.setOnClickListener(null);
    llGrxxView = null;
  }
}
