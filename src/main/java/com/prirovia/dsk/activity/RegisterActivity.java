/*
 * Runs the sign-up form. The user requests a verification code for the entered phone number, then
 * submits the phone number, the code, two passwords and an invitation code. getcode keeps the
 * server's reply and starts a 60-second countdown that blocks the code button. addyonghu sends the
 * form together with getDataan from that reply and closes the screen on success. Before
 * submitting, fields are checked in a fixed order, and the first failed check shows a toast and
 * stops.
 */
package com.prirovia.dsk.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.bean.GetcodeBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.utils.Sha1Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_dlmm)
    EditText etDlmm;
    @BindView(R.id.et_jymm)
    EditText etJymm;
    @BindView(R.id.et_yqm)
    EditText etYqm;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_black)
    ImageView ivBlack;

    /**
     * Built in initUI with 60000 ms in total and a 1000 ms tick; each successful getcode starts it
     * and onDestroy cancels it.
     */
    CountTimer countTimer;
    /**
     * Null until a code request succeeds. addyonghu reads getDataan from it, so the submit asks
     * for a code request first.
     */
    GetcodeBean mGetcodeBeanResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    protected void initUI() {
        ImmersionBar.with(this)
                .titleBar(R.id.iv_black)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        countTimer = new CountTimer(60 * 1000, 1000);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_yzm, R.id.tv_login, R.id.iv_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm:
                // Only the phone field is checked before a code request; if it is empty, a toast
                // shows and nothing is sent.
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    doToast("请输入手机号");
                } else {
                    getcode();
                }
                break;
            case R.id.tv_login:
                // Checks run top to bottom and stop at the first empty field, so each tap shows at
                // most one prompt. For example, with the phone filled and the code empty, only the
                // code prompt appears.
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    doToast("请输入手机号");
                } else if (TextUtils.isEmpty(etYzm.getText().toString())) {
                    doToast("请输入验证码");
                } else if (TextUtils.isEmpty(etDlmm.getText().toString())) {
                    doToast("请输入登录密码");
                } else if (TextUtils.isEmpty(etJymm.getText().toString())) {
                    doToast("请输入交易密码");
                } else if (TextUtils.isEmpty(etYqm.getText().toString())) {
                    doToast("请输入邀请码");
                } else if (mGetcodeBeanResult == null) {
                    doToast("请先获取验证码");
                } else {
                    addyonghu();
                }
                break;
            case R.id.iv_black:
                finish();
                break;
        }
    }


    /**
     * Sends the phone number trimmed, but the code, passwords and invitation code as typed.
     * mGetcodeBeanResult must be non-null, which onViewClicked checks before calling. On success
     * it toasts and finishes. Otherwise the server message is toasted and the form stays filled
     * for another try.
     */
    private void addyonghu() {
        OkGo.<AllBean>post(HttpUrl.addyonghu)
                .params("token", Sha1Utils.getToken())
                .params("mobile", etTel.getText().toString().trim())
                .params("code", etYzm.getText().toString())
                .params("verification_id", mGetcodeBeanResult.getDataan())
                .params("password", etDlmm.getText().toString())
                .params("zf_password", etJymm.getText().toString())
                .params("yaoqingma", etYqm.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast("注册成功");
                                finish();

                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });

    }

    /**
     * Requests a code for the trimmed phone number. Only a successful reply is stored, so a
     * refused request keeps any earlier reply and does not start the timer.
     */
    private void getcode() {
        OkGo.<GetcodeBean>post(HttpUrl.getcode)
                .params("token", Sha1Utils.getToken())
                .params("mobile", etTel.getText().toString().trim())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetcodeBean mGetcodeBeanResult) {
                        try {
                            if (mGetcodeBeanResult.isSuccess()) {
                                // The callback parameter shadows the field of the same name, so
                                // the outer instance is named explicitly to store it.
                                RegisterActivity.this.mGetcodeBeanResult = mGetcodeBeanResult;
                                countTimer.start();

                            } else {
                                doToast(mGetcodeBeanResult.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to tvYzm after the screen is gone.
        countTimer.cancel();
    }

    /**
     * Drives the code button's label and clickability while a new request is blocked.
     */
    class CountTimer extends CountDownTimer {


        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, rounded down: 45300 ms left shows 45 followed by the
            // seconds suffix.
            tvYzm.setText(millisUntilFinished / 1000 + "秒");
            // Set on every tick, so the button refuses clicks for the whole countdown.
            tvYzm.setClickable(false);
        }

        @Override
        public void onFinish() {
            // At the end the label switches to the resend text and the button accepts clicks
            // again.
            tvYzm.setText("重新发送");
            tvYzm.setClickable(true);
        }
    }
}
