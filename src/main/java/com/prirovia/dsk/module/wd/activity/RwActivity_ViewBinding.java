/*
 * Binds RwActivity's top bar, tab indicator and pager to their layout ids when the activity is
 * bound, and nulls those fields again in unbind. It has no click handlers, so unbind only clears
 * references and guards against a second call.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.ls.mylibrary.view.MyTopBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RwActivity_ViewBinding implements Unbinder {
  private RwActivity target;

  @UiThread
  public RwActivity_ViewBinding(RwActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RwActivity_ViewBinding(RwActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so the layout must
    // contain all three.
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RwActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
