/*
 * Binds LjddActivity's tab indicator and pager to their views and clears them again on unbind. The
 * one-argument constructor looks them up in the activity window's decor view. unbind nulls both
 * fields and may run only once.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LjddActivity_ViewBinding implements Unbinder {
  private LjddActivity target;

  @UiThread
  public LjddActivity_ViewBinding(LjddActivity target) {
    // The activity's content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LjddActivity_ViewBinding(LjddActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LjddActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
