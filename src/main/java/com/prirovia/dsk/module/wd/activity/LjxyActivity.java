/*
 * Form screen that requires four text inputs and posts them to HttpUrl.addxinyu, along with the
 * current user's token, phone and id. ButterKnife.bind fills the fields in onCreate, and a tap on
 * tv_mfzx runs onViewClicked. That method checks the inputs in order and calls addxinyu only when
 * all four are filled. On a success flag the screen shows a toast and stays open with the typed
 * values; otherwise it shows the server's message.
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
 * 提交信誉
 */
public class LjxyActivity extends BaseActivity {


    @BindView(R.id.et_xm)
    EditText etXm;
    @BindView(R.id.et_sjh)
    EditText etSjh;
    @BindView(R.id.et_xyz)
    EditText etXyz;
    @BindView(R.id.et_xylx)
    EditText etXylx;
    @BindView(R.id.tv_mfzx)
    TextView tvMfzx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ljxy;
    }

    @Override
    protected void initUI() {

    }

    @OnClick(R.id.tv_mfzx)
    public void onViewClicked() {
        // Each check rejects only empty text, so spaces pass. The first empty field ends the tap
        // with its own toast, so at most one message shows per tap.
        if (TextUtils.isEmpty(etXm.getText().toString())) {
            doToast("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(etSjh.getText().toString())) {
            doToast("请输入您的手机号");
            return;
        }
        if (TextUtils.isEmpty(etXyz.getText().toString())) {
            doToast("请填写信誉值");
            return;
        }
        if (TextUtils.isEmpty(etXylx.getText().toString())) {
            doToast("请填写信誉类型");
            return;
        }
        addxinyu();
    }

    /**
     * 添加信誉接口
     */
    private void addxinyu() {
        // Text is read at send time with fixed pairs: true_name from etXm, shoujihao from etSjh,
        // chufa from etXyz and leixing from etXylx. A layout change must keep these pairs.
        OkGo.<AllBean>post(HttpUrl.addxinyu)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("true_name", etXm.getText().toString())
                .params("shoujihao", etSjh.getText().toString())
                .params("chufa", etXyz.getText().toString())
                .params("leixing", etXylx.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // Success does not finish the activity, so tapping again resubmits the
                            // same values.
                            if (bean.isSuccess()) {
                               doToast("提交成功");
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Exceptions while reading the bean are routed to sendError instead of
                            // escaping the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
