/*
 * Binds the seven views ZxlxFragment uses, looking each one up by id in the inflated layout and
 * assigning it to the matching field; unbind nulls all seven again. No click listeners are set
 * here, because the fragment attaches its option handler to the adapter itself.
 */
package com.prirovia.dsk.module.sy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class ZxlxFragment_ViewBinding implements Unbinder {
  private ZxlxFragment target;

  @UiThread
  public ZxlxFragment_ViewBinding(ZxlxFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class.
    target.tvT = Utils.findRequiredViewAsType(source, R.id.tv_t, "field 'tvT'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rvDtXx = Utils.findRequiredViewAsType(source, R.id.rv_dtXx, "field 'rvDtXx'", RecyclerView.class);
    target.tvDa = Utils.findRequiredViewAsType(source, R.id.tv_da, "field 'tvDa'", TextView.class);
    target.tvNxz = Utils.findRequiredViewAsType(source, R.id.tv_Nxz, "field 'tvNxz'", TextView.class);
    target.tvBtjq = Utils.findRequiredViewAsType(source, R.id.tv_btjq, "field 'tvBtjq'", TextView.class);
    target.llDaJx = Utils.findRequiredViewAsType(source, R.id.ll_daJx, "field 'llDaJx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxlxFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvT = null;
    target.ivImage = null;
    target.rvDtXx = null;
    target.tvDa = null;
    target.tvNxz = null;
    target.tvBtjq = null;
    target.llDaJx = null;
  }
}
