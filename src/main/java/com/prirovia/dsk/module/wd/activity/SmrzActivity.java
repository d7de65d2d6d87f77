/*
 * Shows the user's three verification steps (payment binding, identity and face check) and routes
 * a tap on each step's card to that step's screen. getnamelist fetches the statuses when the
 * screen is built and again on each new intent. It stores the server record in mResult and writes
 * each status string into a TextView. onViewClicked later reads those TextViews back, so the
 * displayed text doubles as the state that gates navigation. The face step needs the other two
 * labels to read "已认证" (verified) first, and it receives mResult as an extra.
 */
package com.prirovia.dsk.module.wd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.bean.GetnamelistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SmrzActivity extends BaseActivity {
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.tv_skbdState)
    TextView tvSkbdState;
    @BindView(R.id.cv_skbd)
    CardView cvSkbd;
    @BindView(R.id.tv_sfrzState)
    TextView tvSfrzState;
    @BindView(R.id.cv_sfrz)
    CardView cvSfrz;
    @BindView(R.id.tv_rljcState)
    TextView tvRljcState;
    @BindView(R.id.cv_rljc)
    CardView cvRljc;
    /**
     * Status record from the last successful getnamelist response. It stays null until one arrives
     * and is passed as the "result" extra to SmrzRljcActivity.
     */
    GetnamelistBean.DataanBean mResult;

    @Override
    protected void initUI() {
        // Fetches the statuses as soon as the screen is built, so the labels and icons reflect the
        // server.
        getnamelist();
    }

    @OnClick({R.id.cv_rljc, R.id.cv_sfrz, R.id.cv_skbd})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.cv_rljc:
                // Gating compares label text, not mResult, so these checks can only pass once
                // getnamelist has written "已认证" into the labels; payment binding is checked before
                // identity.
                if (!"已认证".equals(tvSkbdState.getText().toString())) {
                    doToast("请先收款绑定");
                    return;
                }
                if (!"已认证".equals(tvSfrzState.getText().toString())) {
                    doToast("请先身份认证");
                    return;
                }
                // When the face step already reads "已认证", the tap does nothing.
                if (!"已认证".equals(tvRljcState.getText().toString())) {
                    intent.setClass(mContext, SmrzRljcActivity.class);
                    intent.putExtra("result", mResult);
                    startActivity(intent);
                }
                break;
            case R.id.cv_sfrz:
                // The identity screen opens unless both identity and face read "已认证". For example,
                // identity verified with face pending still opens it, so details can be
                // resubmitted.
                if (!"已认证".equals(tvSfrzState.getText().toString()) || !"已认证".equals(tvRljcState.getText().toString())) {
                    intent.setClass(mContext, SmrzSfrzActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cv_skbd:
                // Same rule for payment binding: it is locked only once both it and the face step
                // are verified.
                if (!"已认证".equals(tvSkbdState.getText().toString()) || !"已认证".equals(tvRljcState.getText().toString())) {
                    intent.setClass(mContext, SmrzSkbdActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // SmrzSfrzActivity starts this activity after a successful submission; when that reaches
        // this instance here, the statuses are fetched again.
        getnamelist();
    }

    //获取用户认证状态
    private void getnamelist() {
        // Sends the token, phone number and user id; the callback runs the rendering below only
        // for a parsed response.
        OkGo.<String>post(HttpUrl.getnamelist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetnamelistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetnamelistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Stored before rendering so a later face-card tap passes the
                                // newest record.
                                mResult = bean.getDataan();
                                // The icon switches to the passed image only for the exact string
                                // "已认证"; any other value, including null, keeps that step's
                                // numbered image.
                                if ("已认证".equals(bean.getDataan().getZfb())) {
                                    iv1.setImageResource(R.mipmap.wd_smrz_tg);
                                } else {
                                    iv1.setImageResource(R.mipmap.wd_smrz_1);
                                }
                                if ("已认证".equals(bean.getDataan().getId_card())) {
                                    iv2.setImageResource(R.mipmap.wd_smrz_tg);
                                } else {
                                    iv2.setImageResource(R.mipmap.wd_smrz_2);
                                }
                                if ("已认证".equals(bean.getDataan().getRenlian())) {
                                    iv3.setImageResource(R.mipmap.wd_smrz_tg);
                                } else {
                                    iv3.setImageResource(R.mipmap.wd_smrz_3);
                                }
                                // The raw server strings are shown as-is and are what
                                // onViewClicked compares against later.
                                tvSkbdState.setText(bean.getDataan().getZfb());
                                tvSfrzState.setText(bean.getDataan().getId_card());
                                tvRljcState.setText(bean.getDataan().getRenlian());
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while rendering, for example a missing dataan object,
                            // is routed to sendError instead of crashing the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smrz;
    }
}
