/*
 * Connects ZxlxActivity's fields to its views and click handler. The constructor looks up each
 * required view by id, stores it on the target, and wires tv_next to the activity's onViewClicked
 * through a debouncing listener. unbind reverses this. It nulls the same fields and detaches the
 * listener, and it may be called only once per binding.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class ZxlxActivity_ViewBinding implements Unbinder {
  private ZxlxActivity target;

  private View tvNextView;

  @UiThread
  public ZxlxActivity_ViewBinding(ZxlxActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxlxActivity_ViewBinding(ZxlxActivity target, View source) {
    this.target = target;

    // The quoted description goes into the exception that findRequiredViewAsType throws when the
    // id is missing or the view has the wrong type.
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'vpViewPager'", ViewPager.class);
    target.tvDuiNum = Utils.findRequiredViewAsType(source, R.id.tv_duiNum, "field 'tvDuiNum'", TextView.class);
    target.tvDcNum = Utils.findRequiredViewAsType(source, R.id.tv_dcNum, "field 'tvDcNum'", TextView.class);
    target.tvYdts = Utils.findRequiredViewAsType(source, R.id.tv_ydts, "field 'tvYdts'", TextView.class);
    target.tvTNum = Utils.findRequiredViewAsType(source, R.id.tv_tNum, "field 'tvTNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    // Kept so that unbind can remove the click listener after target.tvNext has been nulled.
    tvNextView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so rapid repeated taps
    // on tv_next do not each reach onViewClicked.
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
    ZxlxActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpViewPager = null;
    target.tvDuiNum = null;
    target.tvDcNum = null;
    target.tvYdts = null;
    target.tvTNum = null;
    target.tvNext = null;

    // Removing the listener drops the anonymous class's reference to the target activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
