/*
 * Connects SyFragment's view fields to the views in its layout and sends clicks on iv_lkq and
 * iv_tt to onViewClicked. The constructor looks up each id in source, failing if a view is missing
 * or has the wrong type, and keeps the two clickable views so unbind can detach their listeners.
 * unbind clears every bound field and may run only once.
 */
package com.prirovia.dsk.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.youth.banner.Banner;

public class SyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private SyFragment target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View ivLkqClickable;
  private View ivTtClickable;

  @UiThread
  public SyFragment_ViewBinding(final SyFragment target, View source) {
    this.target = target;

    View view;
    target.tvDs = Utils.findRequiredViewAsType(source, R.id.tv_ds, "field 'tvDs'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvHomeTop = Utils.findRequiredViewAsType(source, R.id.rv_home_top, "field 'rvHomeTop'", RecyclerView.class);
    target.rvHomeBottom = Utils.findRequiredViewAsType(source, R.id.rv_home_bottom, "field 'rvHomeBottom'", RecyclerView.class);
    target.bannerLine = Utils.findRequiredViewAsType(source, R.id.bannerLine, "field 'bannerLine'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_lkq, "field 'ivLkq' and method 'onViewClicked'");
    target.ivLkq = Utils.castView(view, R.id.iv_lkq, "field 'ivLkq'", ImageView.class);
    ivLkqClickable = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so onViewClicked does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBmNum = Utils.findRequiredViewAsType(source, R.id.tv_bmNum, "field 'tvBmNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tt, "field 'ivTt' and method 'onViewClicked'");
    target.ivTt = Utils.castView(view, R.id.iv_tt, "field 'ivTt'", ImageView.class);
    ivTtClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDs = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.banner = null;
    target.rvHomeTop = null;
    target.rvHomeBottom = null;
    target.bannerLine = null;
    target.ivLkq = null;
    target.tvBmNum = null;
    target.ivTt = null;

    // Removing the listeners stops these views from keeping a reference to the fragment through
    // the anonymous click listeners.
    ivLkqClickable.setOnClickListener(null);
    ivLkqClickable = null;
    ivTtClickable.setOnClickListener(null);
    ivTtClickable = null;
  }
}
