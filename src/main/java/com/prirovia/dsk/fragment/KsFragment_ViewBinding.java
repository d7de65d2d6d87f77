/*
 * Looks up KsFragment's three counter text views and its view pager by id under the root view,
 * casting each to its field type, and nulls them again in unbind. A missing id makes
 * findRequiredViewAsType throw while binding.
 */
package com.prirovia.dsk.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class KsFragment_ViewBinding implements Unbinder {
  private KsFragment target;

  @UiThread
  public KsFragment_ViewBinding(KsFragment target, View source) {
    this.target = target;

    target.tvDdts = Utils.findRequiredViewAsType(source, R.id.tv_ddts, "field 'tvDdts'", TextView.class);
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
    target.tvDcts = Utils.findRequiredViewAsType(source, R.id.tv_dcts, "field 'tvDcts'", TextView.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'vpViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the IllegalStateException
    // above.
    this.target = null;

    target.tvDdts = null;
    target.tvTs = null;
    target.tvDcts = null;
    target.vpViewPager = null;
  }
}
