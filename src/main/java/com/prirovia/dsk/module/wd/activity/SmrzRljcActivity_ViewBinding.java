/*
 * Wires SmrzRljcActivity's three step icons, the submit text and the image view to views found by
 * id under a root view. A click on the submit view is routed to onViewClicked through a debouncing
 * listener. unbind clears every field it set, detaches that listener and works only once; a second
 * call throws IllegalStateException.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class SmrzRljcActivity_ViewBinding implements Unbinder {
  private SmrzRljcActivity target;

  /**
   * The submit view is kept here so unbind can remove its listener after the activity field is
   * cleared.
   */
  private View tvSubView;

  @UiThread
  public SmrzRljcActivity_ViewBinding(SmrzRljcActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmrzRljcActivity_ViewBinding(final SmrzRljcActivity target, View source) {
    this.target = target;

    View view;
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // Repeated quick taps are dropped, which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmrzRljcActivity target = this.target;
    // A second unbind throws instead of clearing an activity that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvSub = null;
    target.ivImage = null;

    // Detaching the listener drops the view's reference back to the activity.
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
