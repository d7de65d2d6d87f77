/*
 * Connects LoginActivity's layout views to its fields and gives its six clickable views a
 * debouncing listener that calls onViewClicked. ButterKnife.bind(this) in onCreate constructs it
 * with the activity, and the search root defaults to the window's decor view. Each clickable view
 * is also kept in its own field so that unbind() can clear its listener. unbind() nulls every
 * bound activity field and the target, and throws if called a second time.
 */
package com.prirovia.dsk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovia.dsk.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Held only for unbind(): the activity fields are nulled first there, so they could not be
     * used to reach these views.
     */
    private View tvYzmView;
    private View tvLoginView;
    private View tvWjmmView;
    private View tvZcView;
    private View tvSyxyView;
    private View ivTyyhsyxyView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Requires the content layout to be set already, or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field description if et_tel is missing or not an EditText, naming the
        // broken binding.
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        // For clickable ids the view is found untyped first, so the same reference can be cast
        // into the field and also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
        target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
        tvYzmView = view;
        // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs.
        // A rapid double tap on tv_login therefore starts one login request rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wjmm, "field 'tvWjmm' and method 'onViewClicked'");
        target.tvWjmm = Utils.castView(view, R.id.tv_wjmm, "field 'tvWjmm'", TextView.class);
        tvWjmmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // et_mm has no click handler, so it is bound with the typed lookup only.
        target.etMm = Utils.findRequiredViewAsType(source, R.id.et_mm, "field 'etMm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tvZc' and method 'onViewClicked'");
        target.tvZc = Utils.castView(view, R.id.tv_zc, "field 'tvZc'", TextView.class);
        tvZcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_syxy, "field 'tvSyxy' and method 'onViewClicked'");
        target.tvSyxy = Utils.castView(view, R.id.tv_syxy, "field 'tvSyxy'", TextView.class);
        tvSyxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tyyhsyxy, "field 'ivTyyhsyxy' and method 'onViewClicked'");
        target.ivTyyhsyxy = Utils.castView(view, R.id.iv_tyyhsyxy, "field 'ivTyyhsyxy'", ImageView.class);
        ivTyyhsyxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTel = null;
        target.tvYzm = null;
        target.tvLogin = null;
        target.tvWjmm = null;
        target.etMm = null;
        target.tvZc = null;
        target.tvSyxy = null;
        target.ivTyyhsyxy = null;

        // Clearing the listeners removes the last reference from these views back to the activity
        // through the captured target.
        tvYzmView.setOnClickListener(null);
        tvYzmView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvWjmmView.setOnClickListener(null);
        tvWjmmView = null;
        tvZcView.setOnClickListener(null);
        tvZcView = null;
        tvSyxyView.setOnClickListener(null);
        tvSyxyView = null;
        ivTyyhsyxyView.setOnClickListener(null);
        ivTyyhsyxyView = null;
    }
}
