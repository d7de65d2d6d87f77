/*
 * Connects SmrzSkbdActivity's five view fields to the views with matching ids and sends clicks on
 * tv_sub and fl_image to onViewClicked. Each lookup throws if the id is missing or the view has
 * the wrong type, so the layout must contain all five ids. The two clicked views are kept so
 * unbind can detach their listeners and clear every field.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class SmrzSkbdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SmrzSkbdActivity target;

  private View tvSubClickView;
  private View flImageClickView;

  @UiThread
  public SmrzSkbdActivity_ViewBinding(SmrzSkbdActivity target) {
    // Searches the window's decor view, so any view in the activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmrzSkbdActivity_ViewBinding(final SmrzSkbdActivity target, View source) {
    this.target = target;

    View view;
    target.etZfbzh = Utils.findRequiredViewAsType(source, R.id.et_zfbzh, "field 'etZfbzh'", EditText.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs again, so a fast
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_image, "field 'flImage' and method 'onViewClicked'");
    target.flImage = Utils.castView(view, R.id.fl_image, "field 'flImage'", FrameLayout.class);
    flImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDjsctp = Utils.findRequiredViewAsType(source, R.id.tv_djsctp, "field 'tvDjsctp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmrzSkbdActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etZfbzh = null;
    target.ivImage = null;
    target.tvSub = null;
    target.flImage = null;
    target.tvDjsctp = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvSubClickView.setOnClickListener(null);
    tvSubClickView = null;
    flImageClickView.setOnClickListener(null);
    flImageClickView = null;
  }
}
