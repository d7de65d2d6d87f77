/*
 * Collects a quantity and delivery details for one product and submits the purchase. The amount
 * shown starts from the "zf" extra; each plus or minus tap changes the quantity text and posts it
 * with wares_id to getwaresjiage, whose reply replaces the amount. The confirm button checks the
 * four input fields in order, then posts everything to buywares. The activity closes only when the
 * server reports success. The quantity is read from tvNum's text each time, so that label is the
 * only place it is stored.
 */
package com.prirovia.dsk.module.sc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sc.bean.GetwaresjiageBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ScPayActivity extends BaseActivity {

    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.tv_zfje)
    TextView tvZfje;
    @BindView(R.id.et_xm)
    EditText etXm;
    @BindView(R.id.et_sjh)
    EditText etSjh;
    @BindView(R.id.et_shdz)
    EditText etShdz;
    @BindView(R.id.et_jymm)
    EditText etJymm;
    @BindView(R.id.tv_qd)
    TextView tvQd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sc_pay;
    }

    @Override
    protected void initUI() {
        // Shows the amount passed by the details screen until the first quantity change fetches a
        // new one.
        tvZfje.setText(getIntent().getStringExtra("zf"));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated views and click handlers to this activity.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.iv_jian, R.id.iv_jia, R.id.tv_qd})
    public void onViewClicked(View view) {
        int num;
        switch (view.getId()) {
            case R.id.iv_jian:
                // parseInt relies on tvNum always holding a plain integer; text such as "" would
                // throw NumberFormatException.
                num = Integer.parseInt(tvNum.getText().toString());
                // Keeps the quantity at 1 or above: at 1 the tap is ignored and no price request
                // is sent; for example, 3 becomes 2, and the server is asked for the price of 2.
                if(num==1){
                    return;
                }
                tvNum.setText((--num) + "");
                getwaresjiage();
                break;
            case R.id.iv_jia:
                // No upper limit is checked here; stock is not compared before the new price is
                // requested.
                num = Integer.parseInt(tvNum.getText().toString());
                tvNum.setText((++num) + "");
                getwaresjiage();
                break;
            case R.id.tv_qd:
                // Checks run as name, phone, address, then password; the first empty one shows its
                // prompt and stops, so only one message appears per tap. isEmpty treats
                // whitespace-only text as filled.
                if (TextUtils.isEmpty(etXm.getText().toString())) {
                    doToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etSjh.getText().toString())) {
                    doToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etShdz.getText().toString())) {
                    doToast("请输入收货地址");
                    return;
                }
                if (TextUtils.isEmpty(etJymm.getText().toString())) {
                    doToast("请输入交易密码");
                    return;
                }
                buywares();
                break;
        }
    }

    /**
     * Sends the quantity text exactly as shown, after the tap has already updated it, so the
     * server prices the new quantity.
     */
    private void getwaresjiage() {
        OkGo.<String>post(HttpUrl.getwaresjiage)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("wares_id", getIntent().getStringExtra("wares_id"))
                .params("number", tvNum.getText().toString())
                .execute(new OkGoCallBack<GetwaresjiageBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetwaresjiageBean bean) {

                        try {
                            if (bean.isSuccess()) {
                                // The server's dataan string replaces the amount as is, without
                                // formatting.
                                tvZfje.setText(bean.getDataan());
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

    /**
     * Sends the product id, quantity and all four typed fields, including the transaction
     * password, in one post.
     */
    private void buywares() {
        OkGo.<String>post(HttpUrl.buywares)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("wares_id", getIntent().getStringExtra("wares_id"))
                .params("number", tvNum.getText().toString())
                .params("true_name", etXm.getText().toString())
                .params("shoujihao", etSjh.getText().toString())
                .params("address", etShdz.getText().toString())
                .params("zf_password", etJymm.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {

                        try {
                            if (bean.isSuccess()) {
                                doToast("支付成功");
                                // Closes this screen after a successful payment, returning to
                                // whatever screen is below it.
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
