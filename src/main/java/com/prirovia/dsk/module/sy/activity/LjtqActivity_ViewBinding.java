/*
 * Binds LjtqActivity's input, result and submit views and routes clicks on the submit view to
 * onViewClicked. The constructor looks up each view under the source view, which by default is the
 * window's decor view. unbind nulls the fields, detaches the click listener and can run only once.
 */
package com.prirovia.dsk.module.sy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class LjtqActivity_ViewBinding implements Unbinder {
    private LjtqActivity target;

    /**
     * Keeps the submit view so unbind can remove the listener installed on it.
     */
    private View view7f0804f3;

    @UiThread
    public LjtqActivity_ViewBinding(LjtqActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LjtqActivity_ViewBinding(final LjtqActivity target, View source) {
        this.target = target;

        View view;
        target.etCsmc = Utils.findRequiredViewAsType(source, R.id.et_csmc, "field 'etCsmc'", EditText.class);
        target.tvWd = Utils.findRequiredViewAsType(source, R.id.tv_wd, "field 'tvWd'", TextView.class);
        target.tvSd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tvSd'", TextView.class);
        target.tvTq = Utils.findRequiredViewAsType(source, R.id.tv_tq, "field 'tvTq'", TextView.class);
        // The submit view is fetched once, then cast into tvSub and given the listener, which is
        // why the description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
        view7f0804f3 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first, so a burst of taps in that window starts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LjtqActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCsmc = null;
        target.tvWd = null;
        target.tvSd = null;
        target.tvTq = null;
        target.tvSub = null;
        target.llResult = null;

        // Detaching first stops later taps from calling onViewClicked on an activity whose fields
        // are now null.
        view7f0804f3.setOnClickListener(null);
        view7f0804f3 = null;
    }
}
