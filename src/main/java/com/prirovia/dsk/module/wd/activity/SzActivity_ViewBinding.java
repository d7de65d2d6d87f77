/*
 * Connects SzActivity's eight row fields to the views with the matching ids and makes a click on
 * any of them call onViewClicked, which decides by id. The constructor handles each row in the
 * same way: look up the view, cast it to the field's type, keep it, then attach a debouncing
 * listener. Every lookup throws if the id is absent or the view has the wrong type, so the layout
 * must contain all eight ids. unbind clears the target, then the fields, then detaches each kept
 * view's listener, and a second unbind call throws.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.ls.mylibrary.view.MyLinearLayoutItem;

public class SzActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SzActivity target;

  /**
   * Each row view is kept here only so unbind can remove its listener; there is one field per
   * clickable row.
   */
  private View llXgsjzhClickView;
  private View llDlmmClickView;
  private View llGykcClickView;
  private View llQpfClickView;
  private View llGyClickView;
  private View llJxmmClickView;
  private View llXgskxxClickView;
  private View llJyxbbClickView;

  @UiThread
  public SzActivity_ViewBinding(SzActivity target) {
    // Searches the window's decor view, so rows anywhere in the activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SzActivity_ViewBinding(final SzActivity target, View source) {
    // Stored before any lookup so unbind can later tell whether this binding is still live.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.ll_xgsjzh, "field 'llXgsjzh' and method 'onViewClicked'");
    // This row is cast to LinearLayout while the other seven use MyLinearLayoutItem, matching the
    // declared field types; a view of another type makes castView throw.
    target.llXgsjzh = Utils.castView(view, R.id.ll_xgsjzh, "field 'llXgsjzh'", LinearLayout.class);
    llXgsjzhClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs again, so a
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every row forwards the clicked view itself, and onViewClicked uses its id to pick the
        // action.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dlmm, "field 'llDlmm' and method 'onViewClicked'");
    target.llDlmm = Utils.castView(view, R.id.ll_dlmm, "field 'llDlmm'", MyLinearLayoutItem.class);
    llDlmmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gykc, "field 'llGykc' and method 'onViewClicked'");
    target.llGykc = Utils.castView(view, R.id.ll_gykc, "field 'llGykc'", MyLinearLayoutItem.class);
    llGykcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qpf, "field 'llQpf' and method 'onViewClicked'");
    target.llQpf = Utils.castView(view, R.id.ll_qpf, "field 'llQpf'", MyLinearLayoutItem.class);
    llQpfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gy, "field 'llGy' and method 'onViewClicked'");
    target.llGy = Utils.castView(view, R.id.ll_gy, "field 'llGy'", MyLinearLayoutItem.class);
    llGyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jxmm, "field 'llJxmm' and method 'onViewClicked'");
    target.llJxmm = Utils.castView(view, R.id.ll_jxmm, "field 'llJxmm'", MyLinearLayoutItem.class);
    llJxmmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xgskxx, "field 'llXgskxx' and method 'onViewClicked'");
    target.llXgskxx = Utils.castView(view, R.id.ll_xgskxx, "field 'llXgskxx'", MyLinearLayoutItem.class);
    llXgskxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last row is bound in the same way; its click starts the version check in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_jyxbb, "field 'llJyxbb' and method 'onViewClicked'");
    target.llJyxbb = Utils.castView(view, R.id.ll_jyxbb, "field 'llJyxbb'", MyLinearLayoutItem.class);
    llJyxbbClickView = view;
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
    SzActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call made during clearing also throws.
    this.target = null;

    // Nulling the fields leaves the activity with no references to the views.
    target.llXgsjzh = null;
    target.llDlmm = null;
    target.llGykc = null;
    target.llQpf = null;
    target.llGy = null;
    target.llJxmm = null;
    target.llXgskxx = null;
    target.llJyxbb = null;

    // Detaching each listener drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    llXgsjzhClickView.setOnClickListener(null);
    llXgsjzhClickView = null;
    llDlmmClickView.setOnClickListener(null);
    llDlmmClickView = null;
    llGykcClickView.setOnClickListener(null);
    llGykcClickView = null;
    llQpfClickView.setOnClickListener(null);
    llQpfClickView = null;
    llGyClickView.setOnClickListener(null);
    llGyClickView = null;
    llJxmmClickView.setOnClickListener(null);
    llJxmmClickView = null;
    llXgskxxClickView.setOnClickListener(null);
    llXgskxxClickView = null;
    llJyxbbClickView.setOnClickListener(null);
    llJyxbbClickView = null;
  }
}
