/*
 * Screen that submits account details. The three inputs are checked in order, and editminesk posts
 * them to HttpUrl.editminesk with the token, phone number and user id. The response closes the
 * screen on success or shows the server's message. Unlike the two password screens, it also binds
 * views itself in onCreate.
 */
package com.prirovia.dsk.module.wd.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class XgskxxActivity extends BaseActivity {


    @BindView(R.id.et_zfb)
    EditText etZfb;
    @BindView(R.id.et_sfzh4w)
    EditText etSfzh4w;
    @BindView(R.id.et_jymm)
    EditText etJymm;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xgskxx;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the lookups start only once the base class's creation
        // steps are done. The lookups fail if the layout is not attached by then.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // Reports only the first empty field per tap, in the order account, last four digits,
        // transaction password.
        if (TextUtils.isEmpty(etZfb.getText().toString())) {
            doToast("请输入支付宝账号");
        } else if (TextUtils.isEmpty(etSfzh4w.getText().toString())) {
            doToast("请输入身份证后4位");
        } else if (TextUtils.isEmpty(etJymm.getText().toString())) {
            doToast("请输入交易密码");
        } else {
            editminesk();

        }
    }


    private void editminesk() {
        // No match check is needed here; the transaction password goes to the server as
        // zf_password alongside the other two fields.
        OkGo.<AllBean>post(HttpUrl.editminesk).params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("zfb", etZfb.getText().toString())
                .params("id_card", etSfzh4w.getText().toString())
                .params("zf_password", etJymm.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // finish only on success; otherwise the message returned by the server
                            // is shown and the form stays open.
                            if (bean.isSuccess()) {
                                doToast("修改成功");
                                finish();

                            } else {
                                doToast(bean.getMessage());

                            }
                        } catch (Exception e) {
                            // An exception while handling the response goes to sendError instead
                            // of propagating.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });

    }
}
