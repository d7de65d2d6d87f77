/*
 * Binds Dt2Fragment's views from the inflated layout into its fields, and routes clicks on tv_next
 * to onViewClicked. The constructor must run on the UI thread. unbind undoes the binding by
 * clearing every field and the click listener.
 */
package com.prirovia.dsk.module.ks.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class Dt2Fragment_ViewBinding implements Unbinder {
  private Dt2Fragment target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View viewTvNext;

  @UiThread
  public Dt2Fragment_ViewBinding(final Dt2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view has a different
    // class.
    target.tvT = Utils.findRequiredViewAsType(source, R.id.tv_t, "field 'tvT'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rvDtXx = Utils.findRequiredViewAsType(source, R.id.rv_dtXx, "field 'rvDtXx'", RecyclerView.class);
    target.tvDa = Utils.findRequiredViewAsType(source, R.id.tv_da, "field 'tvDa'", TextView.class);
    target.tvNxz = Utils.findRequiredViewAsType(source, R.id.tv_Nxz, "field 'tvNxz'", TextView.class);
    target.tvBtjq = Utils.findRequiredViewAsType(source, R.id.tv_btjq, "field 'tvBtjq'", TextView.class);
    target.llDaJx = Utils.findRequiredViewAsType(source, R.id.ll_daJx, "field 'llDaJx'", LinearLayout.class);
    // The view is fetched once and then cast, because it serves both as the tvNext field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    // Butter Knife's debouncing listener drops clicks that come in quick succession, so rapid taps
    // do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dt2Fragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.tvT = null;
    target.ivImage = null;
    target.rvDtXx = null;
    target.tvDa = null;
    target.tvNxz = null;
    target.tvBtjq = null;
    target.llDaJx = null;
    target.tvNext = null;

    // The listener is removed from the view itself, so a view that outlives the binding no longer
    // calls into the fragment.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
