/*
 * Entry screen that either forwards straight to MainActivity or handles password login. initUI
 * reads the stored username and user strings; when both are present it launches MainActivity and
 * finishes. Otherwise it creates the countdown and shows the agreement popup until the loginXy
 * flag is saved. A login tap checks the phone, password and agreement toggle, then posts to
 * HttpUrl.logon. Success writes the same two keys that initUI checks, so later launches skip this
 * screen. Other taps open ForgetActivity, RegisterActivity or a WebActivity page.
 */
package com.prirovia.dsk.activity;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.LogonBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.view.pop.MyCenterPopupView;
import com.ls.mylibrary.utils.SpUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_wjmm)
    TextView tvWjmm;
    @BindView(R.id.et_mm)
    EditText etMm;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    @BindView(R.id.tv_syxy)
    TextView tvSyxy;
    @BindView(R.id.iv_tyyhsyxy)
    ImageView ivTyyhsyxy;
    CountTimer countTimer;
    /**
     * Agreement checkbox state, starting as agreed. It is toggled by iv_tyyhsyxy and must be true
     * for the login branch to proceed.
     */
    boolean mIsYhxy = true;
    /**
     * Built once by showXy and reused, so repeated calls do not stack new popups.
     */
    BasePopupView mPopXy;

    @Override
    protected void initUI() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)   //状态栏深色字体
                .init();
        //权限申请
        applyPermissions();
        // logon() writes both keys together on success. The empty default means a missing key is
        // treated as logged out.
        String username = SpUtil.getString(mContext, "username", "");
        String user = SpUtil.getString(mContext, "user", "");
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(user)) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
            // Returning here skips creating countTimer, which is why onDestroy checks it for null.
            return;
        }
        countTimer = new CountTimer(60 * 1000, 1000);
        //登录协议
        if (!SpUtil.getBoolean(mContext, "loginXy", false)) {
            showXy();
        }
    }

    @OnClick({R.id.tv_yzm, R.id.tv_login, R.id.tv_wjmm, R.id.tv_zc, R.id.tv_syxy, R.id.iv_tyyhsyxy})
    public void onViewClicked(View view) {
        // One Intent is reused by whichever navigation branch runs; the other branches ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_yzm:
                //验证码倒计时
                countTimer.start();
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    doToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etMm.getText().toString())) {
                    doToast("请输入密码");
                    return;
                }
                // Checked after the fields, so empty inputs are reported first.
                if (!mIsYhxy) {
                    doToast("请同意用户使用协议");
                    return;
                }
                logon();
                break;
            case R.id.tv_wjmm:
                //忘记密码
                intent.setClass(mContext, ForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_zc:
                //注册
                intent.setClass(mContext, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_syxy:
                //协议
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "用户使用协议");
                // The same page that the popup's user-agreement link opens, built from HttpUrl.IP.
                intent.putExtra("url", HttpUrl.IP + "h5/index.html#/pages/agreement/user");
                startActivity(intent);
                break;
            case R.id.iv_tyyhsyxy:
                // Flips the flag and swaps the checkbox image to match, keeping the icon and
                // mIsYhxy in step.
                if (mIsYhxy) {
                    mIsYhxy = false;
                    ivTyyhsyxy.setImageResource(R.mipmap.login_select_un);
                } else {
                    mIsYhxy = true;
                    ivTyyhsyxy.setImageResource(R.mipmap.login_select);
                }
                break;
        }
    }

    /**
     * Phone and password are trimmed before sending, and the same trimmed phone is saved as
     * username.
     */
    private void logon() {
        OkGo.<LogonBean>post(HttpUrl.logon)
                .params("token", Sha1Utils.getToken())
                .params("mobile", etTel.getText().toString().trim())
                .params("password", etMm.getText().toString().trim())
                .params("deviceId", "***")
                .execute(new OkGoCallBack<LogonBean>(mContext, true) {

                    @Override
                    protected void mySuccess(LogonBean mLogonBeanResult) {
                        try {
                            if (mLogonBeanResult.isSuccess()) {
                                SpUtil.putString(LoginActivity.this.mContext, "username", etTel.getText().toString().trim());
                                // The login payload from getDataan() is stored as JSON. Its
                                // presence together with username is what initUI treats as logged
                                // in.
                                SpUtil.putString(LoginActivity.this.mContext, "user", new Gson().toJson(mLogonBeanResult.getDataan()));
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                // finish() removes LoginActivity from the back stack, so Back from
                                // MainActivity does not return here.
                                finish();
                            } else {
                                doToast(mLogonBeanResult.getMessage());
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
     * Builds the popup on the first call. Touching outside dismisses it without saving loginXy.
     * The decline button finishes the activity, and the agree button stores loginXy as true before
     * dismissing.
     */
    private void showXy() {
        if (null == mPopXy) {
            mPopXy = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyCenterPopupView(mContext) {
                        @Override
                        public void initView() {
                            findViewById(R.id.tv_yhxy).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(LoginActivity.this.mContext, WebActivity.class);
                                    intent.putExtra("title", "用户协议");
                                    intent.putExtra("url", HttpUrl.IP + "h5/index.html#/pages/agreement/user");
                                    startActivity(intent);
                                }
                            });
                            findViewById(R.id.tv_yszc).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(LoginActivity.this.mContext, WebActivity.class);
                                    intent.putExtra("title", "隐私政策");
                                    intent.putExtra("url", HttpUrl.IP + "h5/index.html#/pages/agreement/privacy");
                                    startActivity(intent);
                                }
                            });
                            findViewById(R.id.tv_bty).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            findViewById(R.id.tv_ty).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SpUtil.putBoolean(LoginActivity.this.mContext, "loginXy", true);
                                    // mPopXy is set once the chained show() returns, which is
                                    // before any tap can run this listener.
                                    mPopXy.dismiss();
                                }
                            });
                        }

                        @Override
                        protected int getLayout() {
                            return R.layout.pop_login_xy;
                        }
                    }).show();
        } else {
            mPopXy.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countTimer != null) countTimer.cancel();
    }

    class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Same truncating second count as the reset screen, e.g. 59,400 ms shows 59.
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
