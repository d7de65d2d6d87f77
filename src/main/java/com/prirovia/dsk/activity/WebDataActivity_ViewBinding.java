/*
 * Binds WebDataActivity's WebView, found under the id wv_WebView with its capital V, and its top
 * bar; unbind nulls both fields and throws if run a second time.
 */
package com.prirovia.dsk.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.ls.mylibrary.view.MyTopBar;

public class WebDataActivity_ViewBinding implements Unbinder {
  private WebDataActivity target;

  @UiThread
  public WebDataActivity_ViewBinding(WebDataActivity target) {
    // The decor view serves as the root, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDataActivity_ViewBinding(WebDataActivity target, View source) {
    this.target = target;

    // No listeners are set, so unbind has nothing to undo besides these two fields.
    target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_WebView, "field 'wvWebView'", WebView.class);
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWebView = null;
    target.viewMyTopBar = null;
  }
}
