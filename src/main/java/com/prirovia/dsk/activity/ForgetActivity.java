/*
 * Lets a user reset the login password through two server calls. Tapping the code button posts the
 * trimmed phone number to HttpUrl.getyanzhengma. On success the returned GetcodeBean is kept in
 * mGetcodeBeanResult, and a 60-second CountTimer locks the button. Tapping submit validates every
 * field locally and requires that stored response. It then posts the phone, code, the response's
 * getDataan() value, both passwords and the ID digits to HttpUrl.editminedlwj, and closes the
 * screen on success. Both requests go through OkGoCallBack and toast the server message when the
 * server rejects them.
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

//修改登录密码
public class ForgetActivity extends BaseActivity {

    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_xmm)
    EditText etXmm;
    @BindView(R.id.et_qrxmm)
    EditText etQrxmm;
    @BindView(R.id.et_sfzh4w)
    EditText etSfzh4w;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    /**
     * Created in initUI with a 60,000 ms span and 1,000 ms ticks. It is cancelled in onDestroy so
     * that ticks stop writing to tvYzm after the screen closes.
     */
    CountTimer countTimer;
    /**
     * Null until a code request succeeds. Submit refuses to proceed while it is null, because
     * editminedlwj reads its getDataan() as verification_id.
     */
    GetcodeBean mGetcodeBeanResult;

    @Override
    protected void initUI() {
        ImmersionBar.with(this)
                .titleBar(R.id.iv_black)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)   //状态栏深色字体
                .init();
        countTimer = new CountTimer(60 * 1000, 1000);
    }

    @OnClick({R.id.iv_black, R.id.tv_yzm, R.id.tv_sub})
    public void onViewClicked(View view) {
        // One handler serves all three bound clicks. Each validation failure shows a toast and
        // returns before any request is sent.
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.tv_yzm:
                //获取验证码
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    doToast("请输入手机号");
                    return;
                }
                getyanzhengma();
                break;
            case R.id.tv_sub:
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    doToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etYzm.getText().toString())) {
                    doToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(etXmm.getText().toString())) {
                    doToast("请输入登录密码");
                    return;
                }
                if (TextUtils.isEmpty(etQrxmm.getText().toString())) {
                    doToast("请输入确认密码");
                    return;
                }
                // Compared untrimmed and exactly, so "abc" and "abc " count as different
                // passwords.
                if (!etXmm.getText().toString().equals(etQrxmm.getText().toString())) {
                    doToast("两次密码不一致");
                    return;
                }
                if (TextUtils.isEmpty(etSfzh4w.getText().toString())) {
                    doToast("请输入身份证后4位");
                    return;
                }
                // Checked last, so field errors are reported before the missing-code prompt.
                if (mGetcodeBeanResult == null) {
                    doToast("请先获取验证码");
                    return;
                }
                editminedlwj();
                break;
        }
    }

    /**
     * Sends both password copies along with the phone, code and verification_id. On success it
     * toasts and calls finish(), returning to the previous screen. A rejected result toasts the
     * server message, and any exception while reading the result is routed to sendError().
     */
    private void editminedlwj() {
        OkGo.<AllBean>post(HttpUrl.editminedlwj)
                .params("token", Sha1Utils.getToken())
                .params("mobile", etTel.getText().toString().trim())
                .params("code", etYzm.getText().toString())
                .params("verification_id", mGetcodeBeanResult.getDataan())
                .params("password", etXmm.getText().toString())
                .params("password_cf", etQrxmm.getText().toString())
                .params("id_card", etSfzh4w.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {

                    @Override
                    protected void mySuccess(AllBean mAllBeanResult) {
                        try {
                            if (mAllBeanResult.isSuccess()) {
                                doToast("修改成功");
                                finish();
                            } else {
                                doToast(mAllBeanResult.getMessage());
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

    private void getyanzhengma() {
        OkGo.<GetcodeBean>post(HttpUrl.getyanzhengma)
                .params("token", Sha1Utils.getToken())
                .params("mobile", etTel.getText().toString().trim())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {

                    @Override
                    protected void mySuccess(GetcodeBean mGetcodeBeanResult) {
                        try {
                            if (mGetcodeBeanResult.isSuccess()) {
                                ForgetActivity.this.mGetcodeBeanResult = mGetcodeBeanResult;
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
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countTimer.cancel();
    }

    /**
     * Shares tvYzm with the click handler. Each tick disables the button and shows the whole
     * seconds left, and finishing re-enables it with resend text.
     */
    class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 42,700 ms left shows 42 followed by the seconds
            // suffix.
            tvYzm.setText((millisUntilFinished / 1000) + "秒");
            tvYzm.setClickable(false);
        }

        @Override
        public void onFinish() {
            tvYzm.setText("重新发送");
            tvYzm.setClickable(true);
        }
    }
}
