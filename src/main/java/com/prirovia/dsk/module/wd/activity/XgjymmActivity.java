/*
 * Form screen that validates an old password, a new password, its confirmation and the last four
 * ID digits, then posts them to HttpUrl.editminejy. Its flow is the same as the editminedl screen:
 * onViewClicked shows a toast for the first failed check, and the request goes out only when every
 * check passes. A successful response closes the screen; a rejection shows the server's message
 * and keeps the input. The fields must stay package-visible for the generated binding.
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

public class XgjymmActivity extends BaseActivity {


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
        return R.layout.activity_xgjymm;
    }

    @Override
    protected void initUI() {

    }


    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // Emptiness is checked field by field in screen order, and only the first empty field is
        // reported per tap.
        if (TextUtils.isEmpty(etJmm.getText().toString())) {
            doToast("请输入旧密码");
        } else if (TextUtils.isEmpty(etXmm.getText().toString())) {
            doToast("请输入新密码");
        } else if (TextUtils.isEmpty(etQrxmm.getText().toString())) {
            doToast("请输入确认新密码");
        } else if (TextUtils.isEmpty(etSfzh4w.getText().toString())) {
            doToast("请输入身份证后4位");
        }  else if (!etXmm.getText().toString().equals(etQrxmm.getText().toString())){
            doToast("新密码不一致");
        } else {
            editminejy();

        }
    }

    private void editminejy() {
        // Each value is read from its field again at send time, so any text typed after the checks
        // passed would be sent as it stands.
        OkGo.<AllBean>post(HttpUrl.editminejy).params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("password_old", etJmm.getText().toString())
                .params("password", etXmm.getText().toString())
                .params("password_cf", etQrxmm.getText().toString())
                .params("id_card", etSfzh4w.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // The success flag from the server decides the outcome; a failed
                            // request is handled by the callback's other path, not here.
                            if (bean.isSuccess()) {
                                doToast("修改成功");
                                finish();

                            } else {
                                doToast(bean.getMessage());

                            }
                        } catch (Exception e) {
                            // Any exception while handling the response is passed to sendError.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

}
