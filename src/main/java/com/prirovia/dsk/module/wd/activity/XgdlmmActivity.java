/*
 * Screen that submits a password change. onViewClicked checks the four inputs in order and shows a
 * toast for the first problem. Only when every check passes does editminedl post the inputs to
 * HttpUrl.editminedl, together with the token, phone number and user id. The callback closes the
 * screen on success and shows the server's message otherwise. The fields are package-visible
 * because the generated binding assigns them directly.
 */
package com.prirovia.dsk.module.wd.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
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

public class XgdlmmActivity extends BaseActivity {


    @BindView(R.id.et_jmm)
    EditText etJmm;
    @BindView(R.id.et_xmm)
    EditText etXmm;
    @BindView(R.id.et_qrxmm)
    EditText etQrxmm;
    @BindView(R.id.et_sfzh4w)
    EditText etSfzh4w;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xgdlmm;
    }

    @Override
    protected void initUI() {

    }


    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // The checks stop at the first failure. For example, if old and new are filled in but
        // confirm is empty, only the confirm prompt appears, even when the last-four field is also
        // empty.
        if (TextUtils.isEmpty(etJmm.getText().toString())) {
            doToast("请输入旧密码");
        } else if (TextUtils.isEmpty(etXmm.getText().toString())) {
            doToast("请输入新密码");
        } else if (TextUtils.isEmpty(etQrxmm.getText().toString())) {
            doToast("请输入确认新密码");
        } else if (TextUtils.isEmpty(etSfzh4w.getText().toString())) {
            doToast("请输入身份证后4位");
        } else if (!etXmm.getText().toString().equals(etQrxmm.getText().toString())){
            doToast("新密码不一致");
        } else {
            editminedl();
        }

    }

    private void editminedl() {
        // The new password is sent twice, as password and password_cf, because the check above has
        // already made the two fields equal.
        OkGo.<AllBean>post(HttpUrl.editminedl).params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("password_old", etJmm.getText().toString())
                .params("password", etXmm.getText().toString())
                .params("password_cf", etQrxmm.getText().toString())
                .params("id_card", etSfzh4w.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        // An exception thrown while reading the bean goes to sendError instead of
                        // escaping the network callback.
                        try {
                            if (bean.isSuccess()) {
                                doToast("修改成功");
                                // The screen closes only on success, so after a rejection the
                                // entered text stays for a retry.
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
}
