/*
 * Fills ScFragment's banner, grid list, empty-data layout and swipe-refresh layout from views
 * found by id under the root view, casting each to its field type, and empties those fields again
 * in unbind. findRequiredViewAsType throws if any id is missing, so all four views must be in the
 * layout.
 */
package com.prirovia.dsk.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.youth.banner.Banner;

public class ScFragment_ViewBinding implements Unbinder {
  private ScFragment target;

  @UiThread
  public ScFragment_ViewBinding(ScFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target set to null here, a second unbind call throws instead of clearing twice.
    this.target = null;

    target.banner = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
  }
}
