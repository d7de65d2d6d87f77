/*
 * Finds the magic_indicator and view_pager views under a root view and stores them in
 * ZxlxActivityOld's magicIndicator and viewPager fields; unbind sets both fields back to null and
 * throws if called a second time.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ZxlxActivityOld_ViewBinding implements Unbinder {
  private ZxlxActivityOld target;

  @UiThread
  public ZxlxActivityOld_ViewBinding(ZxlxActivityOld target) {
    // With no root given, the search covers the activity's whole window, so this needs the content
    // view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxlxActivityOld_ViewBinding(ZxlxActivityOld target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, and the quoted field name goes into that
    // error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxlxActivityOld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind one-shot: a repeat call hits the check above.
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
