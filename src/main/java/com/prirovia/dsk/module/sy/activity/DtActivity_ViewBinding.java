/*
 * Links DtActivity's five @BindView fields to views found under the given root, which by default
 * is the window's decor view, and nulls them in unbind. Every lookup is required, so a missing id
 * or a mismatched view class fails at bind time instead of leaving a null field.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.ls.mylibrary.view.MyTopBar;

public class DtActivity_ViewBinding implements Unbinder {
  private DtActivity target;

  @UiThread
  public DtActivity_ViewBinding(DtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DtActivity_ViewBinding(DtActivity target, View source) {
    this.target = target;

    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'vpViewPager'", ViewPager.class);
    target.tvDdts = Utils.findRequiredViewAsType(source, R.id.tv_ddts, "field 'tvDdts'", TextView.class);
    target.tvDtts = Utils.findRequiredViewAsType(source, R.id.tv_dtts, "field 'tvDtts'", TextView.class);
    target.tvDcts = Utils.findRequiredViewAsType(source, R.id.tv_dcts, "field 'tvDcts'", TextView.class);
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DtActivity target = this.target;
    // unbind may run only once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpViewPager = null;
    target.tvDdts = null;
    target.tvDtts = null;
    target.tvDcts = null;
    target.viewMyTopBar = null;
  }
}
