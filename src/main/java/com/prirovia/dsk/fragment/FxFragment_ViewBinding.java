/*
 * Wires FxFragment's top bar and frame container to views found by id under the given root view,
 * and clears them in unbind. findRequiredViewAsType casts each view to the field's type and throws
 * when the id is absent. unbind drops target first, so a second call throws IllegalStateException.
 */
package com.prirovia.dsk.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.ls.mylibrary.view.MyTopBar;

public class FxFragment_ViewBinding implements Unbinder {
  private FxFragment target;

  @UiThread
  public FxFragment_ViewBinding(FxFragment target, View source) {
    this.target = target;

    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.flFragment = null;
  }
}
