/*
 * Looks up a code typed by the user through the getobd endpoint and shows the returned fields.
 * Tapping tv_sub, which ButterKnife wires to onViewClicked, checks the input, and then getobd
 * posts it with the user's token, phone and id. A successful reply reveals ll_result and fills
 * three text views from the response's dataan object.
 */
package com.prirovia.dsk.module.sy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sy.bean.GetobdBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ObdcxActivity extends BaseActivity {


    @BindView(R.id.et_gzm)
    EditText etGzm;
    @BindView(R.id.tv_syfw)
    TextView tvSyfw;
    @BindView(R.id.tv_zwhy)
    TextView tvZwhy;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.ll_result)
    LinearLayout llResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_obdcx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Left empty: the screen does nothing until tv_sub is tapped.
     */
    @Override
    protected void initUI() {

    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // Only a zero-length input is rejected, because TextUtils.isEmpty does not trim; "  "
        // passes and is sent as typed.
        if (TextUtils.isEmpty(etGzm.getText().toString())) {
            doToast("请输入故障码");
            return;
        }
        getobd();
    }

    private void getobd() {
        OkGo.<String>post(HttpUrl.getobd)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("code", etGzm.getText().toString())
                .execute(new OkGoCallBack<GetobdBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetobdBean response) {
                        try {
                            if (response.isSuccess()) {
                                // ll_result stays visible after a later failed lookup, still
                                // showing the previous values.
                                llResult.setVisibility(View.VISIBLE);
                                // If getDataan() returns null, the resulting NullPointerException
                                // lands in the catch below and goes to sendError.
                                tvSyfw.setText(response.getDataan().getSycx());
                                tvZwhy.setText(response.getDataan().getZwhy());
                                tvMs.setText(response.getDataan().getMs());
                            } else {
                                doToast(response.getMessage());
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
