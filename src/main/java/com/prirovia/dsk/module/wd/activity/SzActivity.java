/*
 * Settings screen whose eight rows all go to one click handler that switches on the view id. Three
 * rows open XgdlmmActivity, XgjymmActivity and XgskxxActivity, and ll_jyxbb runs
 * UpdateVersionHandler.doUpdate(true). The other four rows match a case but do nothing.
 */
package com.prirovia.dsk.module.wd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.utils.UpdateVersionHandler;
import com.ls.mylibrary.view.MyLinearLayoutItem;

public class SzActivity extends BaseActivity {


    @BindView(R.id.ll_xgsjzh)
    LinearLayout llXgsjzh;
    @BindView(R.id.ll_dlmm)
    MyLinearLayoutItem llDlmm;
    @BindView(R.id.ll_gykc)
    MyLinearLayoutItem llGykc;
    @BindView(R.id.ll_qpf)
    MyLinearLayoutItem llQpf;
    @BindView(R.id.ll_gy)
    MyLinearLayoutItem llGy;
    @BindView(R.id.ll_jxmm)
    MyLinearLayoutItem llJxmm;
    @BindView(R.id.ll_xgskxx)
    MyLinearLayoutItem llXgskxx;
    @BindView(R.id.ll_jyxbb)
    MyLinearLayoutItem llJyxbb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the row fields and attaches onViewClicked to all eight rows through
        // SzActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sz;
    }

    @Override
    protected void initUI() {

    }

    @OnClick({R.id.ll_xgsjzh, R.id.ll_dlmm,R.id.ll_gykc, R.id.ll_qpf, R.id.ll_gy, R.id.ll_jxmm, R.id.ll_xgskxx, R.id.ll_jyxbb})
    public void onViewClicked(View view) {
        // One Intent is built before the switch; branches that open a screen only set its target
        // class, and the empty branches leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_xgsjzh:
                break;
            case R.id.ll_dlmm:
                intent.setClass(mContext, XgdlmmActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_gykc:
                break;
            case R.id.ll_qpf:
                break;
            case R.id.ll_gy:
                break;
            case R.id.ll_jxmm:
                intent.setClass(mContext,XgjymmActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_xgskxx:
                intent.setClass(mContext,XgskxxActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_jyxbb:
                // A new handler is created on each tap, so no update state is kept between taps.
                new UpdateVersionHandler(mContext).doUpdate(true);
                break;
        }
    }

}
