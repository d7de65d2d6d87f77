/*
 * Binds the views of an LkqActivity layout onto that activity's fields and wires three clickable
 * text views to its onViewClicked(View) method. The constructor looks up each required id under a
 * root view and assigns it to the activity. For each clickable view it also keeps the view in a
 * field of this class, so unbind can remove the listener later. unbind may run once: it drops the
 * activity reference, clears every bound field and detaches the three listeners.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.prirovia.dsk.view.calendarview.CalendarView;
import com.ls.mylibrary.view.MyTopBar;

public class LkqActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private LkqActivity target;

  /**
   * The raw views are kept only so unbind can clear their click listeners after the activity's own
   * fields are nulled.
   */
  private View tvQdjlView;

  private View tvQdView;

  private View tvCytzView;

  @UiThread
  public LkqActivity_ViewBinding(LkqActivity target) {
    // Uses the window's decor view as the lookup root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LkqActivity_ViewBinding(final LkqActivity target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvLjqd = Utils.findRequiredViewAsType(source, R.id.tv_ljqd, "field 'tvLjqd'", TextView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView, so a layout missing tv_qdjl fails here rather than later.
    view = Utils.findRequiredView(source, R.id.tv_qdjl, "field 'tvQdjl' and method 'onViewClicked'");
    target.tvQdjl = Utils.castView(view, R.id.tv_qdjl, "field 'tvQdjl'", TextView.class);
    tvQdjlView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. It passes the clicked view to onViewClicked, so one method serves all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'onViewClicked'");
    target.tvQd = Utils.castView(view, R.id.tv_qd, "field 'tvQd'", TextView.class);
    tvQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJcjf = Utils.findRequiredViewAsType(source, R.id.tv_jcjf, "field 'tvJcjf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cytz, "field 'tvCytz' and method 'onViewClicked'");
    target.tvCytz = Utils.castView(view, R.id.tv_cytz, "field 'tvCytz'", TextView.class);
    tvCytzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LkqActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tvLjqd = null;
    target.tvQdjl = null;
    target.tvQd = null;
    target.tvJcjf = null;
    target.tvCytz = null;
    target.viewMyTopBar = null;

    tvQdjlView.setOnClickListener(null);
    tvQdjlView = null;
    tvQdView.setOnClickListener(null);
    tvQdView = null;
    tvCytzView.setOnClickListener(null);
    tvCytzView = null;
  }
}
