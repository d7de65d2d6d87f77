/*
 * Collects a name and an ID number and rejects the submission when either is empty. It then posts
 * both with the token, phone number and user id. On success it shows a toast and starts
 * SmrzActivity, whose onNewIntent refreshes the statuses when the intent is delivered to an
 * existing instance.
 */
package com.prirovia.dsk.module.wd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.bean.GetbundlelistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SmrzSfrzActivity extends BaseActivity {
    @BindView(R.id.et_xm)
    EditText etXm;
    @BindView(R.id.et_sfzh)
    EditText etSfzh;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    @Override
    protected void initUI() {

    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // TextUtils.isEmpty is true only for null or zero length, so whitespace-only input passes.
        // The name is checked first, so with both fields empty only the name prompt appears.
        if (TextUtils.isEmpty(etXm.getText().toString())) {
            doToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etSfzh.getText().toString())) {
            doToast("请输入身份证号");
            return;
        }
        addidcard();
    }

    private void addidcard() {
        // Both fields are read again at send time; what is sent is the text at the moment of the
        // tap.
        OkGo.<String>post(HttpUrl.addidcard)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("id_name", etXm.getText().toString())
                .params("id_card", etSfzh.getText().toString())
                .execute(new OkGoCallBack<GetbundlelistBean>(mContext, true) {
                    // Only isSuccess and getMessage of the parsed response are used.
                    @Override
                    protected void mySuccess(GetbundlelistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast("提交成功");
                                // Returns to the status screen; this activity is not finished
                                // here.
                                Intent intent = new Intent(mContext, SmrzActivity.class);
                                startActivity(intent);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smrz_sfrz;
    }
}
