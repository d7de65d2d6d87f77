/*
 * Connects YqmActivity's eight view fields by id and sends clicks on tv_fzlj and tv_save to
 * onViewClicked through debouncing listeners. The two clickable views are also kept in private
 * fields, so that unbind can remove their listeners after clearing the activity's fields. Each
 * lookup throws if an id is missing or the view has a different type.
 */
package com.prirovia.dsk.module.wd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.shehuan.niv.NiceImageView;

public class YqmActivity_ViewBinding implements Unbinder {
  private YqmActivity target;

  /**
   * Kept so that unbind can detach the listener from the copy view.
   */
  private View view7f0804b1;

  /**
   * Kept so that unbind can detach the listener from the save view.
   */
  private View view7f0804e5;

  @UiThread
  public YqmActivity_ViewBinding(YqmActivity target) {
    // Uses the window's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YqmActivity_ViewBinding(final YqmActivity target, View source) {
    this.target = target;

    View view;
    target.ivRwm = Utils.findRequiredViewAsType(source, R.id.iv_rwm, "field 'ivRwm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fzlj, "field 'tvFzlj' and method 'onViewClicked'");
    target.tvFzlj = Utils.castView(view, R.id.tv_fzlj, "field 'tvFzlj'", TextView.class);
    view7f0804b1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick tap pair does not start
    // two copies or saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0804e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlButtom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", RelativeLayout.class);
    target.ivTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'ivTx'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNdyqm = Utils.findRequiredViewAsType(source, R.id.tv_ndyqm, "field 'tvNdyqm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YqmActivity target = this.target;
    // unbind may run once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRwm = null;
    target.tvFzlj = null;
    target.tvSave = null;
    target.rlButtom = null;
    target.llView = null;
    target.ivTx = null;
    target.tvName = null;
    target.tvNdyqm = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    view7f0804b1.setOnClickListener(null);
    view7f0804b1 = null;
    view7f0804e5.setOnClickListener(null);
    view7f0804e5 = null;
  }
}
