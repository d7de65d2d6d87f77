/*
 * Collects a name, phone number, address and licence type, then posts them as one request. A click
 * on tv_mfzx runs onViewClicked, which checks the four fields in order and stops at the first
 * empty one with a toast. Only when all four are filled does addlookdriving send them, together
 * with the token and the logged-in user's phone and id. A successful reply shows a toast and
 * closes the screen; a refused one shows the server's message and keeps the form open.
 */
package com.prirovia.dsk.module.sy.activity;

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

public class BwzjxActivity extends BaseActivity {
    @BindView(R.id.et_xm)
    EditText etXm;
    @BindView(R.id.et_sjh)
    EditText etSjh;
    @BindView(R.id.et_cncf)
    EditText etCncf;
    @BindView(R.id.et_jzlx)
    EditText etJzlx;
    @BindView(R.id.tv_mfzx)
    TextView tvMfzx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bwzjx;
    }

    @Override
    protected void initUI() {

    }

    @OnClick(R.id.tv_mfzx)
    public void onViewClicked() {
        // TextUtils.isEmpty rejects only zero-length text, so a field holding nothing but spaces
        // passes this check.
        if (TextUtils.isEmpty(etXm.getText().toString())) {
            doToast("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(etSjh.getText().toString())) {
            doToast("请输入您的手机号");
            return;
        }
        if (TextUtils.isEmpty(etCncf.getText().toString())) {
            doToast("请填写地址");
            return;
        }
        if (TextUtils.isEmpty(etJzlx.getText().toString())) {
            doToast("请填写驾照类型");
            return;
        }
        addlookdriving();
    }

    private void addlookdriving() {
        // The field values are read again at send time rather than carried over from the checks,
        // so they are the texts as they stand when the request is built.
        OkGo.<String>post(HttpUrl.addlookdriving)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("true_name", etXm.getText().toString())
                .params("shoujihao", etSjh.getText().toString())
                .params("chufa", etCncf.getText().toString())
                .params("leixing", etJzlx.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        // Any exception while handling the reply is routed to sendError instead of
                        // escaping the callback.
                        try {
                            if (bean.isSuccess()) {
                                doToast("提交成功");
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
