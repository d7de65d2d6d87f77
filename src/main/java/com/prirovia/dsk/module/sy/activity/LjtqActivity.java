/*
 * Looks up weather for a typed city name. A tap on the submit view checks the field, then posts
 * the city with the user's credentials and shows temperature, humidity and a description from the
 * reply. The result area becomes visible only after a successful reply, and initUI adds nothing
 * here.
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
import com.prirovia.dsk.module.sy.bean.GettianqiBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LjtqActivity extends BaseActivity {
    @BindView(R.id.et_csmc)
    EditText etCsmc;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_wd)
    TextView tvWd;
    @BindView(R.id.tv_sd)
    TextView tvSd;
    @BindView(R.id.tv_tq)
    TextView tvTq;
    @BindView(R.id.ll_result)
    LinearLayout llResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册ButterKnife
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ljtq;
    }

    @Override
    protected void initUI() {

    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // TextUtils.isEmpty catches only an empty string, so a name made of spaces passes and is
        // sent to the server.
        if(TextUtils.isEmpty(etCsmc.getText().toString())){
            doToast("请输入城市名称");
        }else{
            gettianqi();
        }
    }

    /**
     * The city is read from the field a second time while the request is built, so its current
     * content is what gets sent.
     */
    private void gettianqi() {
        OkGo.<String>post(HttpUrl.gettianqi)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("cityname", etCsmc.getText().toString())
                .execute(new OkGoCallBack<GettianqiBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GettianqiBean gettianqiBean) {
                        try {
                            // On success the result area is shown before the texts are set. If
                            // getDataan returns null, the first getter throws and the catch calls
                            // sendError, leaving the area visible with its earlier texts.
                            if (gettianqiBean.isSuccess()) {
                                llResult.setVisibility(View.VISIBLE);

                                tvWd.setText(gettianqiBean.getDataan().getTemperature());
                                tvSd.setText(gettianqiBean.getDataan().getHumidity());
                                tvTq.setText(gettianqiBean.getDataan().getInfo());
                            } else {
                                // A false isSuccess shows the message as a toast and leaves any
                                // earlier result on screen.
                                doToast(gettianqiBean.getMessage());
                            }
                        }catch (Exception e){
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }
}
