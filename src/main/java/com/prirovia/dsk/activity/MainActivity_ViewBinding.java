/*
 * Wires MainActivity's views. The two-argument constructor looks up each view by id under the
 * given root and stores it in the activity's fields. For the five tab buttons it also installs a
 * click listener that forwards to onViewClicked. It keeps its own references to those five buttons
 * so unbind can detach their listeners after clearing the activity's fields. unbind may run once;
 * a second call throws.
 */
package com.prirovia.dsk.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbSyFragmentView;
  private View rbKsFragmentView;
  private View rbFxFragmentView;
  private View rbScFragmentView;
  private View rbWdFragmentView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form throw when the id is absent from the layout, naming the
    // field in the message; castView fails the same way when the view has another type.
    target.llMainFragment = Utils.findRequiredViewAsType(source, R.id.ll_main_fragment, "field 'llMainFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_sy_fragment, "field 'rbSyFragment' and method 'onViewClicked'");
    target.rbSyFragment = Utils.castView(view, R.id.rb_sy_fragment, "field 'rbSyFragment'", RadioButton.class);
    rbSyFragmentView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive while one is still being handled,
    // so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ks_fragment, "field 'rbKsFragment' and method 'onViewClicked'");
    target.rbKsFragment = Utils.castView(view, R.id.rb_ks_fragment, "field 'rbKsFragment'", RadioButton.class);
    rbKsFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fx_fragment, "field 'rbFxFragment' and method 'onViewClicked'");
    // rb_fx_fragment is bound as a plain TextView to match its field, yet it gets the same click
    // forwarding as the radio buttons.
    target.rbFxFragment = Utils.castView(view, R.id.rb_fx_fragment, "field 'rbFxFragment'", TextView.class);
    rbFxFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sc_fragment, "field 'rbScFragment' and method 'onViewClicked'");
    target.rbScFragment = Utils.castView(view, R.id.rb_sc_fragment, "field 'rbScFragment'", RadioButton.class);
    rbScFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }

    });
    view = Utils.findRequiredView(source, R.id.rb_wd_fragment, "field 'rbWdFragment' and method 'onViewClicked'");
    target.rbWdFragment = Utils.castView(view, R.id.rb_wd_fragment, "field 'rbWdFragment'", RadioButton.class);
    rbWdFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }

    });
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind ends in
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainFragment = null;
    target.rbSyFragment = null;
    target.rbKsFragment = null;
    target.rbFxFragment = null;
    target.rbScFragment = null;
    target.rbWdFragment = null;
    target.rgMain = null;

    // Listeners are detached through the views stored here, because the activity's fields were
    // nulled just above.
    rbSyFragmentView.setOnClickListener(null);
    rbSyFragmentView = null;
    rbKsFragmentView.setOnClickListener(null);
    rbKsFragmentView = null;
    rbFxFragmentView.setOnClickListener(null);
    rbFxFragmentView = null;
    rbScFragmentView.setOnClickListener(null);
    rbScFragmentView = null;
    rbWdFragmentView.setOnClickListener(null);
    rbWdFragmentView = null;
  }
}
