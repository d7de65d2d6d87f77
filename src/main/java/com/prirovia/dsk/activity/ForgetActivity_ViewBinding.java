/*
 * Wires ForgetActivity's layout views into its fields and click handler; ButterKnife.bind(this) in
 * onCreate instantiates it by class name. The constructor looks up each id under the source view
 * and assigns the typed view to the matching field. The three clickable views get a debouncing
 * listener that forwards to onViewClicked. unbind() reverses all of it, and the stored View
 * references exist so the listeners can be removed there.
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

public class ForgetActivity_ViewBinding implements Unbinder {
    private ForgetActivity target;

    private View tvYzmView;
    private View tvSubView;
    private View ivBlackView;

    @UiThread
    public ForgetActivity_ViewBinding(ForgetActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change surfaces at bind time rather than as a null later.
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
        target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
        tvYzmView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // double tap does not fire two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etXmm = Utils.findRequiredViewAsType(source, R.id.et_xmm, "field 'etXmm'", EditText.class);
        target.etQrxmm = Utils.findRequiredViewAsType(source, R.id.et_qrxmm, "field 'etQrxmm'", EditText.class);
        target.etSfzh4w = Utils.findRequiredViewAsType(source, R.id.et_sfzh4w, "field 'etSfzh4w'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
        tvSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
        target.ivBlack = Utils.castView(view, R.id.iv_black, "field 'ivBlack'", ImageView.class);
        ivBlackView = view;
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
        ForgetActivity target = this.target;
        // A second unbind call fails fast instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTel = null;
        target.etYzm = null;
        target.tvYzm = null;
        target.etXmm = null;
        target.etQrxmm = null;
        target.etSfzh4w = null;
        target.tvSub = null;
        target.ivBlack = null;

        // Removing the listeners drops the reference from each view back to the activity, which
        // every anonymous listener holds through target.
        tvYzmView.setOnClickListener(null);
        tvYzmView = null;
        tvSubView.setOnClickListener(null);
        tvSubView = null;
        ivBlackView.setOnClickListener(null);
        ivBlackView = null;
    }
}
