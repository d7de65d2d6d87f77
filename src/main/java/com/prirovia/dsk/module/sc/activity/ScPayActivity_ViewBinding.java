/*
 * Connects ScPayActivity to its layout through the ButterKnife Unbinder contract. The constructor
 * assigns each annotated view from the given root, or from the decor view. It gives the minus,
 * plus and confirm views their own debouncing listeners, and all three pass the tapped view to the
 * single onViewClicked, which switches on its id. unbind clears every field and removes the three
 * listeners, and throws if called a second time.
 */
package com.prirovia.dsk.module.sc.activity;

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

public class ScPayActivity_ViewBinding implements Unbinder {
    private ScPayActivity target;

    /**
     * The three clickable views are held so unbind can remove the listeners it set.
     */
    private View ivJianClickView;
    private View ivJiaClickView;
    private View tvQdClickView;

    @UiThread
    public ScPayActivity_ViewBinding(ScPayActivity target) {
        // The decor view is the root, so the layout must already be in place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScPayActivity_ViewBinding(final ScPayActivity target, View source) {
        this.target = target;

        View view;
        // The minus button both fills ivJian and gets a click listener, so one lookup serves both,
        // and a missing or wrong-typed view fails here.
        view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
        target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
        ivJianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets onViewClicked tell the minus, plus and confirm taps apart by id.
                target.onViewClicked(p0);
            }
        });
        // The quantity label has no click handler, only the field assignment.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
        target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
        ivJiaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvZfje = Utils.findRequiredViewAsType(source, R.id.tv_zfje, "field 'tvZfje'", TextView.class);
        target.etXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'etXm'", EditText.class);
        target.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
        target.etShdz = Utils.findRequiredViewAsType(source, R.id.et_shdz, "field 'etShdz'", EditText.class);
        target.etJymm = Utils.findRequiredViewAsType(source, R.id.et_jymm, "field 'etJymm'", EditText.class);
        // The confirm button is wired last, with the same shared handler as minus and plus.
        view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'onViewClicked'");
        target.tvQd = Utils.castView(view, R.id.tv_qd, "field 'tvQd'", TextView.class);
        tvQdClickView = view;
        // Debouncing drops a repeat tap that arrives while the earlier click is still being
        // handled, which matters on confirm, since each accepted tap sends a purchase request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScPayActivity target = this.target;
        // A repeated unbind throws because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivJian = null;
        target.tvNum = null;
        target.ivJia = null;
        target.tvZfje = null;
        target.etXm = null;
        target.etSjh = null;
        target.etShdz = null;
        target.etJymm = null;
        target.tvQd = null;

        // Each listener is removed before its view reference is dropped, which breaks the link
        // from these views back to the activity.
        ivJianClickView.setOnClickListener(null);
        ivJianClickView = null;
        ivJiaClickView.setOnClickListener(null);
        ivJiaClickView = null;
        tvQdClickView.setOnClickListener(null);
        tvQdClickView = null;
    }
}
