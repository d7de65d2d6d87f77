/*
 * Connects the four annotated fields of TjCbfhActivity to views found by id, and sends clicks on
 * three of them to onViewClicked. The constructor finds each view, casts and assigns it, and
 * installs a DebouncingOnClickListener. unbind undoes this by nulling the fields and removing the
 * listeners.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class TjCbfhActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings are already released, so a second
   * unbind throws.
   */
  private TjCbfhActivity target;

  /**
   * Held apart from the target's fields so unbind can still remove the listeners after those
   * fields are nulled.
   */
  private View tvScsjView;
  private View tvJfView;
  private View tvSubView;

  @UiThread
  public TjCbfhActivity_ViewBinding(TjCbfhActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TjCbfhActivity_ViewBinding(final TjCbfhActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_scsj, "field 'tvScsj' and method 'onViewClicked'");
    target.tvScsj = Utils.castView(view, R.id.tv_scsj, "field 'tvScsj'", TextView.class);
    tvScsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jf, "field 'tvJf' and method 'onViewClicked'");
    target.tvJf = Utils.castView(view, R.id.tv_jf, "field 'tvJf'", TextView.class);
    tvJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // etJymm gets no click listener, so it has no matching View field to clear in unbind.
    target.etJymm = Utils.findRequiredViewAsType(source, R.id.et_jymm, "field 'etJymm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TjCbfhActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScsj = null;
    target.tvJf = null;
    target.etJymm = null;
    target.tvSub = null;

    tvScsjView.setOnClickListener(null);
    tvScsjView = null;
    tvJfView.setOnClickListener(null);
    tvJfView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
