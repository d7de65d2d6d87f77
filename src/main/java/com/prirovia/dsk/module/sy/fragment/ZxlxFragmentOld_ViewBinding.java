/*
 * Wires ZxlxFragmentOld to its layout. The constructor looks up each view by id, stores it in the
 * fragment's fields, and routes clicks on iv_sxlx and iv_mnks to onViewClicked through a
 * debouncing listener. unbind reverses this by nulling the fields and removing both click
 * listeners, and it may run only once per binding.
 */
package com.prirovia.dsk.module.sy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.youth.banner.Banner;

public class ZxlxFragmentOld_ViewBinding implements Unbinder {
  private ZxlxFragmentOld target;

  /**
   * Views kept so unbind can detach their click listeners after the fragment fields are nulled.
   */
  private View ivSxlxView;
  private View ivMnksView;

  @UiThread
  public ZxlxFragmentOld_ViewBinding(final ZxlxFragmentOld target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvSxlxtext = Utils.findRequiredViewAsType(source, R.id.tv_sxlxtext, "field 'tvSxlxtext'", TextView.class);
    target.tvSxlxNum = Utils.findRequiredViewAsType(source, R.id.tv_sxlxNum, "field 'tvSxlxNum'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.iv_sxlx, "field 'ivSxlx' and method 'onViewClicked'");
    target.ivSxlx = Utils.castView(view, R.id.iv_sxlx, "field 'ivSxlx'", ImageView.class);
    ivSxlxView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // starts DtActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mnks, "field 'ivMnks' and method 'onViewClicked'");
    target.ivMnks = Utils.castView(view, R.id.iv_mnks, "field 'ivMnks'", ImageView.class);
    ivMnksView = view;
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
    ZxlxFragmentOld target = this.target;
    // A second unbind call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvSxlxtext = null;
    target.tvSxlxNum = null;
    target.ivSxlx = null;
    target.ivMnks = null;

    ivSxlxView.setOnClickListener(null);
    ivSxlxView = null;
    ivMnksView.setOnClickListener(null);
    ivMnksView = null;
  }
}
