/*
 * Drives a screen that loads the user's attendance status into text views, records a sign-in after
 * a confirm dialog, and lets the user join by entering an amount and a transaction password in a
 * bottom popup. Each successful write, sign-in or entry, calls getattendance again so the views
 * show the server's new state. mResult holds the last loaded status and feeds the rules dialog;
 * the popup is built once and its two input fields are kept in fields for the click handler. The
 * activity itself is the click listener for the popup's three buttons.
 */
package com.prirovia.dsk.module.sy.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.bean.FacadeBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sy.bean.GetattendanceBean;
import com.prirovia.dsk.utils.DialogUtils;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.prirovia.dsk.view.calendarview.CalendarView;
import com.prirovia.dsk.view.pop.MyBottomPopupView;
import com.ls.mylibrary.view.MyTopBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 签到与报名参与挑战
 */
public class LkqActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.tv_ljqd)
    TextView tvLjqd;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    @BindView(R.id.tv_cytz)
    TextView tvCytz;
    @BindView(R.id.tv_qdjl)
    TextView tvQdjl;
    @BindView(R.id.tv_jcjf)
    TextView tvJcjf;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    /**
     * Null until the first successful getattendance; replaced on each reload.
     */
    GetattendanceBean.DataanBean mResult;
    /**
     * Built lazily by showPopCyjf and reused afterwards.
     */
    BasePopupView mPopCyjf;
    /**
     * Set in the popup's initView; onClick reads them, which works because onClick is only
     * registered on views inside the popup, so initView has run before any such click.
     */
    EditText et_num, et_jymm;

    @Override
    protected void initUI() {
        // Shows the rules text from the last loaded status; does nothing before one has loaded.
        viewMyTopBar.setRightTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mResult == null) return;
                new AlertDialog.Builder(mContext)
                        .setTitle("游戏规则")
                        .setMessage(mResult.getGuize())
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        });

        getattendance();
    }

    /**
     * Handlers for the three screen buttons, wired by ButterKnife from these ids.
     */
    @OnClick({R.id.tv_qd, R.id.tv_cytz, R.id.tv_qdjl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qd:
                // The sign-in request is posted only after the user confirms; both buttons close
                // the dialog.
                DialogUtils.showDialog(mContext, "您确定签到？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                addattendancelog();
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.tv_cytz:
                // The button text comes from the status's baoming value; when it equals this
                // literal, which is also the success toast text, the user is told they have
                // already joined and the popup stays closed.
                if ("报名成功".equals(tvCytz.getText().toString())) {
                    doToast("您已报名");
                } else {
                    showPopCyjf();
                }
                break;
            case R.id.tv_qdjl:
                // Opens QdjlActivity with no extras.
                startActivity(new Intent(mContext, QdjlActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // All three buttons read the amount as a whole number; an empty field only asks for one.
        if (!et_num.getText().toString().matches("\\d{1,9}")) {
            doToast("请输入报名积分");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_jian:
                int num = Integer.parseInt(et_num.getText().toString());
                // At exactly 1 the minus button leaves the value unchanged.
                if (num == 1) {
                    return;
                }
                et_num.setText(num - 1 + "");
                break;
            case R.id.iv_jia:
                int num2 = Integer.parseInt(et_num.getText().toString());
                et_num.setText(num2 + 1 + "");
                break;
            case R.id.tv_bm:
                // Submitting checks a zero amount first, then an empty password; the popup closes
                // only when both pass, just before the request is sent.
                if (Integer.parseInt(et_num.getText().toString()) == 0) {
                    doToast("报名积分不能为0");
                    return;
                }
                if (TextUtils.isEmpty(et_jymm.getText().toString())) {
                    doToast("请输入交易密码");
                    return;
                }
                mPopCyjf.dismiss();
                addattendance();
                break;
        }
    }

    private void getattendance() {
        // Posts the token, phone and user id; a successful reply fills mResult and the four status
        // texts.
        OkGo.<String>post(HttpUrl.getattendance)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetattendanceBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetattendanceBean mData) {
                        try {
                            if (mData.isSuccess()) {
                                // mResult is assigned before the texts are set, so a null dataan
                                // leaves mResult null and the resulting NullPointerException lands
                                // in sendError.
                                mResult = mData.getDataan();
                                // The sign-in count is shown with a suffix appended to the number.
                                tvLjqd.setText(mResult.getQiandao_number() + "天");
                                tvQd.setText(mResult.getQiandao());
                                tvCytz.setText(mResult.getBaoming());
                                tvJcjf.setText(mResult.getPrice());
                            } else {
                                doToast(mData.getMessage());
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

    private void addattendance() {
        // Sends the amount as the field's raw text, so leading zeros such as 007 reach the server
        // unchanged, together with the entered password.
        OkGo.<String>post(HttpUrl.addattendance)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("number", et_num.getText().toString())
                .params("zf_password", et_jymm.getText().toString())
                .execute(new OkGoCallBack<FacadeBean>(mContext, true) {
                    @Override
                    protected void mySuccess(FacadeBean mData) {
                        try {
                            if (mData.isSuccess()) {
                                doToast("报名成功");
                                // The popup was already dismissed before the request; the reload
                                // refreshes the join button text so a later tap is caught by the
                                // check in onViewClicked.
                                mPopCyjf.dismiss();
                                getattendance();
                            } else {
                                doToast(mData.getMessage());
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

    private void addattendancelog() {
        // Posts the sign-in with token, phone and user id only; success reloads the status so the
        // count updates.
        OkGo.<String>post(HttpUrl.addattendancelog)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean mData) {
                        try {
                            if (mData.isSuccess()) {
                                doToast("签到成功");
                                getattendance();
                            } else {
                                doToast(mData.getMessage());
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

    private void showPopCyjf() {
        // Only the first call builds the popup; later calls show the same instance, so the amount
        // and password typed earlier are still there.
        if (mPopCyjf == null) {
            mPopCyjf = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {
                        @Override
                        public void initView() {
                            // initView fills the shared EditText fields and makes the activity the
                            // listener for minus, plus and submit.
                            et_num = findViewById(R.id.et_num);
                            et_jymm = findViewById(R.id.et_jymm);
                            findViewById(R.id.iv_jian).setOnClickListener(LkqActivity.this);
                            findViewById(R.id.iv_jia).setOnClickListener(LkqActivity.this);
                            findViewById(R.id.tv_bm).setOnClickListener(LkqActivity.this);
                        }

                        @Override
                        protected int getLayout() {
                            return R.layout.pop_lkq_cyjf;
                        }
                    }).show();
        } else {
            mPopCyjf.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate so the layout is attached before ButterKnife searches it
        // and wires the @OnClick ids.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the six bound ids, including the calendar view.
        return R.layout.activity_lkq;
    }
}
