/*
 * Binds DtFragment's five views from the inflated layout and routes clicks on the ViewPager to
 * onViewClicked. The constructor must run on the UI thread. unbind clears every field and the
 * listener, and throws if it is called a second time.
 */
package com.prirovia.dsk.module.ks.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class DtFragment_ViewBinding implements Unbinder {
  private DtFragment target;

  /**
   * Kept so that unbind can remove the click listener from the pager.
   */
  private View viewVpViewPager;

  @UiThread
  public DtFragment_ViewBinding(final DtFragment target, View source) {
    this.target = target;

    View view;
    // Throws if im_left_topbar is missing from source or is not an ImageView.
    target.imLeftTopbar = Utils.findRequiredViewAsType(source, R.id.im_left_topbar, "field 'imLeftTopbar'", ImageView.class);
    // The pager is fetched as a plain view first, because it is used both as a field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.vp_viewPager, "field 'vpViewPager' and method 'onViewClicked'");
    target.vpViewPager = Utils.castView(view, R.id.vp_viewPager, "field 'vpViewPager'", ViewPager.class);
    viewVpViewPager = view;
    // The debouncing listener ignores clicks that come in quick succession, so one tap leads to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvDdts = Utils.findRequiredViewAsType(source, R.id.tv_ddts, "field 'tvDdts'", TextView.class);
    target.tvDtts = Utils.findRequiredViewAsType(source, R.id.tv_dtts, "field 'tvDtts'", TextView.class);
    target.tvDcts = Utils.findRequiredViewAsType(source, R.id.tv_dcts, "field 'tvDcts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DtFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imLeftTopbar = null;
    target.vpViewPager = null;
    target.tvDdts = null;
    target.tvDtts = null;
    target.tvDcts = null;

    // Detaching the listener means a tap on a pager that outlives the binding no longer reaches
    // the fragment.
    viewVpViewPager.setOnClickListener(null);
    viewVpViewPager = null;
  }
}
