/*
 * Connects ScDetailsActivity to its layout through the ButterKnife Unbinder contract. The
 * constructor looks up every annotated view by id in the given root, or in the window's decor
 * view, and assigns it to the activity's field. It also wires the buy button to onViewClicked.
 * unbind then clears all of those references and the click listener, and may run only once.
 */
package com.prirovia.dsk.module.sc.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;
import com.youth.banner.Banner;

public class ScDetailsActivity_ViewBinding implements Unbinder {
    private ScDetailsActivity target;

    private View tvLjgmClickView;

    @UiThread
    public ScDetailsActivity_ViewBinding(ScDetailsActivity target) {
        // Uses the decor view as the root, so the activity's content must already be set, or the
        // lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScDetailsActivity_ViewBinding(final ScDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tvJg'", TextView.class);
        target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
        target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
        target.tvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tvKc'", TextView.class);
        target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_WebView, "field 'wvWebView'", WebView.class);
        target.tvXzf = Utils.findRequiredViewAsType(source, R.id.tv_xzf, "field 'tvXzf'", TextView.class);
        // The buy button is looked up once and used both for the tvLjgm field and as the click
        // source, so the view is kept to remove its listener later.
        view = Utils.findRequiredView(source, R.id.tv_ljgm, "field 'tvLjgm' and method 'onViewClicked'");
        target.tvLjgm = Utils.castView(view, R.id.tv_ljgm, "field 'tvLjgm'", TextView.class);
        tvLjgmClickView = view;
        // The debouncing listener drops a repeat tap that arrives while an earlier click is still
        // being handled, then calls the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.tvName = null;
        target.tvJg = null;
        target.tvYf = null;
        target.tvXl = null;
        target.tvKc = null;
        target.wvWebView = null;
        target.tvXzf = null;
        target.tvLjgm = null;

        // Removing the listener breaks the button's link back to the activity through the
        // anonymous class.
        tvLjgmClickView.setOnClickListener(null);
        tvLjgmClickView = null;
    }
}
