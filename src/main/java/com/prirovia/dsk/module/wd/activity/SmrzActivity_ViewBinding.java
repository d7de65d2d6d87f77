/*
 * Wires SmrzActivity's annotated fields to views found by id under a root view. Clicks on the
 * three cards are routed to onViewClicked through debouncing listeners. The card views are kept
 * here so unbind can detach their listeners. unbind clears every field it set and works only once;
 * a second call throws IllegalStateException.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class SmrzActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null as the "already unbound" marker.
   */
  private SmrzActivity target;

  /**
   * The card views are held separately so their listeners can be removed even after the activity's
   * fields are cleared.
   */
  private View cvSkbdView;
  private View cvSfrzView;
  private View cvRljcView;

  @UiThread
  public SmrzActivity_ViewBinding(SmrzActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmrzActivity_ViewBinding(final SmrzActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or the view has a different type; the quoted
    // text names the field in that error.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.tvSkbdState = Utils.findRequiredViewAsType(source, R.id.tv_skbdState, "field 'tvSkbdState'", TextView.class);
    // Each card is found once as a plain View, then cast for the field, so the field and the
    // listener share the same instance.
    view = Utils.findRequiredView(source, R.id.cv_skbd, "field 'cvSkbd' and method 'onViewClicked'");
    target.cvSkbd = Utils.castView(view, R.id.cv_skbd, "field 'cvSkbd'", CardView.class);
    cvSkbdView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All three cards call the same method
    // with the clicked view, and that method tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSfrzState = Utils.findRequiredViewAsType(source, R.id.tv_sfrzState, "field 'tvSfrzState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_sfrz, "field 'cvSfrz' and method 'onViewClicked'");
    target.cvSfrz = Utils.castView(view, R.id.cv_sfrz, "field 'cvSfrz'", CardView.class);
    cvSfrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRljcState = Utils.findRequiredViewAsType(source, R.id.tv_rljcState, "field 'tvRljcState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_rljc, "field 'cvRljc' and method 'onViewClicked'");
    target.cvRljc = Utils.castView(view, R.id.cv_rljc, "field 'cvRljc'", CardView.class);
    cvRljcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmrzActivity target = this.target;
    // Guards against double unbinding, because the fields below would otherwise be cleared on a
    // target that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvSkbdState = null;
    target.cvSkbd = null;
    target.tvSfrzState = null;
    target.cvSfrz = null;
    target.tvRljcState = null;
    target.cvRljc = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    cvSkbdView.setOnClickListener(null);
    cvSkbdView = null;
    cvSfrzView.setOnClickListener(null);
    cvSfrzView = null;
    cvRljcView.setOnClickListener(null);
    cvRljcView = null;
  }
}
