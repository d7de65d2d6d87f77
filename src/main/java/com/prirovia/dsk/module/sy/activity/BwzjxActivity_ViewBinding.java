/*
 * Connects the activity's annotated fields to views in its layout and wires the submit click. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up the
 * four text inputs and tv_mfzx, and routes clicks on tv_mfzx to onViewClicked. unbind reverses all
 * of this once.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class BwzjxActivity_ViewBinding implements Unbinder {
    private BwzjxActivity target;

    private View view7f0804ca;

    @UiThread
    public BwzjxActivity_ViewBinding(BwzjxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BwzjxActivity_ViewBinding(final BwzjxActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the source or the view has another type, so
        // a layout change shows up at bind time.
        target.etXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'etXm'", EditText.class);
        target.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
        target.etCncf = Utils.findRequiredViewAsType(source, R.id.et_cncf, "field 'etCncf'", EditText.class);
        target.etJzlx = Utils.findRequiredViewAsType(source, R.id.et_jzlx, "field 'etJzlx'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_mfzx, "field 'tvMfzx' and method 'onViewClicked'");
        target.tvMfzx = Utils.castView(view, R.id.tv_mfzx, "field 'tvMfzx'", TextView.class);
        // The clicked view is kept so unbind can remove its listener.
        view7f0804ca = view;
        // DebouncingOnClickListener drops taps that closely follow an accepted one, so a quick
        // double tap calls onViewClicked once.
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
        BwzjxActivity target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etXm = null;
        target.etSjh = null;
        target.etCncf = null;
        target.etJzlx = null;
        target.tvMfzx = null;

        view7f0804ca.setOnClickListener(null);
        view7f0804ca = null;
    }
}
