/*
 * Screen that checks three text inputs and posts them to HttpUrl.orderhuzhuan, along with the
 * current user's token, phone and id. ButterKnife.bind fills the view fields in onCreate, and a
 * tap on tv_qd runs onViewClicked. That method stops at the first empty field with a toast, or
 * else calls orderhuzhuan. The response callback either shows a success toast and closes the
 * screen, or shows the server's message.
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

/**
 * 积分转赠
 */
public class JfzzActivity extends BaseActivity {


    @BindView(R.id.et_sjh)
    EditText etSjh;
    @BindView(R.id.et_jf)
    EditText etJf;
    @BindView(R.id.et_jymm)
    EditText etJymm;
    @BindView(R.id.tv_qd)
    TextView tvQd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this call, so nothing earlier in onCreate may read them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hc;
    }

    @Override
    protected void initUI() {

    }

    @OnClick(R.id.tv_qd)
    public void onViewClicked() {//确定
        // The checks run in screen order and test only for emptiness, so text made only of spaces
        // passes and is sent as typed.
        if (TextUtils.isEmpty(etSjh.getText().toString())){
            doToast("请输入对方手机号");
            return;
        }
        if (TextUtils.isEmpty(etJf.getText().toString())){
            doToast("请输入积分");
            return;
        }
        if (TextUtils.isEmpty(etJymm.getText().toString())){
            doToast("请输入交易密码");
            return;
        }
        orderhuzhuan();
    }


    /**
     * 积分转赠接口
     */
    private void orderhuzhuan() {
        // Each value goes as a form parameter holding the raw text read at send time.
        OkGo.<AllBean>post(HttpUrl.orderhuzhuan)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("shoujihao", etSjh.getText().toString())
                .params("jifen", etJf.getText().toString())
                .params("zf_password", etJymm.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // Only a success flag closes the screen. A refusal keeps the typed
                            // values for another try, and any exception while handling the bean
                            // goes to sendError.
                            if (bean.isSuccess()) {
                                doToast("提交成功");
                                JfzzActivity.this.finish();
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
