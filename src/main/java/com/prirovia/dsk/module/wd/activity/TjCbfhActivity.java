/*
 * Loads a set of choices from the getsuocang endpoint, lets the user pick one entry from each of
 * two lists shown in centred popups, and posts both picks plus a typed password to the addholding
 * endpoint. The first request runs from initUI and stores its reply in mResultData. Both picker
 * taps, both popups and the selection fields read that shared object, so neither picker opens
 * until a successful reply has arrived. Each popup is built on its first tap and reused
 * afterwards, and a successful submission starts CbfhActivity.
 */
package com.prirovia.dsk.module.wd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.adapter.TjCbfhJfAdapter;
import com.prirovia.dsk.module.wd.adapter.TjCbfhSjAdapter;
import com.prirovia.dsk.module.wd.bean.GetsuocangBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.prirovia.dsk.view.pop.MyCenterPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class TjCbfhActivity extends BaseActivity {
    @BindView(R.id.tv_scsj)
    TextView tvScsj;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.et_jymm)
    EditText etJymm;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    /**
     * Payload from getsuocang, null until a successful reply. The popups display its lists
     * directly, so setting the select flags in the click handlers changes this object in place.
     */
    GetsuocangBean.DataanBean mResultData;
    /**
     * Created lazily on the first tap and kept afterwards, so later taps reopen the same popup
     * with its adapter and marks instead of building a new one.
     */
    BasePopupView mPopSj, mPopJf;

    /**
     * The items last chosen in each popup. Submission is refused while either is null, and their
     * getShijian and getJifen values become request parameters.
     */
    GetsuocangBean.DataanBean.SuocangBean mSjSelect;
    GetsuocangBean.DataanBean.JineBean mJfSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tj_cbfh;
    }

    @Override
    protected void initUI() {
        // The picker data is fetched once here. If the request fails or the reply has isSuccess
        // false, mResultData stays null and taps on both pickers do nothing.
        getsuocang();
    }

    @OnClick({R.id.tv_scsj, R.id.tv_jf, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scsj:
                // A tap that comes before the data arrives is ignored without a message, because
                // the popup adapters are built from the lists in mResultData.
                if (mResultData == null) return;
                showPopSj();
                break;
            case R.id.tv_jf:
                if (mResultData == null) return;
                showPopJf();
                break;
            // Checks run in order: mSjSelect, then mJfSelect, then non-empty etJymm text. The
            // first one missing shows its toast and stops, so only a complete form reaches
            // addholding.
            case R.id.tv_sub:
                if (mSjSelect == null) {
                    doToast("请选择锁仓时间");
                    return;
                }
                if (mJfSelect == null) {
                    doToast("请选择积分");
                    return;
                }
                if (TextUtils.isEmpty(etJymm.getText().toString())) {
                    doToast("请输入交易密码");
                    return;
                }
                addholding();
                break;
        }
    }

    /**
     * Sends the token, phone and user id. On success it only caches the payload; no view changes
     * until a picker popup is opened.
     */
    private void getsuocang() {
        OkGo.<GetsuocangBean>post(HttpUrl.getsuocang)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetsuocangBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetsuocangBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                mResultData = bean.getDataan();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception raised while reading the reply, for example from a
                            // null payload, goes to sendError instead of escaping the callback.
                            sendError();
                        }
                    }

                    // This override is empty, so after a failed request mResultData keeps its
                    // previous value, which is null on first load.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Sends the two chosen items' values and the password text along with the same identity
     * parameters that getsuocang uses. The success branch starts CbfhActivity but does not close
     * this screen, so the form with its current picks stays behind it.
     */
    private void addholding() {
        OkGo.<AllBean>post(HttpUrl.addholding)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("jifen", mJfSelect.getJifen())
                .params("shijian", mSjSelect.getShijian())
                .params("zf_password", etJymm.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast("添加成功");

                                Intent intent = new Intent(mContext,CbfhActivity.class);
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


    /**
     * Builds the mSjSelect popup on first use as a RecyclerView over mResultData.getSuocang(). The
     * popup closes on an outside tap or when a row is picked. Later calls just show the same
     * instance again.
     */
    private void showPopSj() {
        if (mPopSj == null) {
            mPopSj = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyCenterPopupView(mContext) {
                        @Override
                        public void initView() {
                            // The popup subclass handles this lookup, so it searches the popup's
                            // own layout_all_pop view, not the activity's layout.
                            RecyclerView rvPop = findViewById(R.id.rv_pop);

                            TjCbfhSjAdapter mTjCbfhSjAdapter = new TjCbfhSjAdapter(R.layout.adapter_pop_recycler, mResultData.getSuocang());
                            rvPop.setLayoutManager(new LinearLayoutManager(TjCbfhActivity.this.mContext));
                            rvPop.setAdapter(mTjCbfhSjAdapter);
                            mTjCbfhSjAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    // Clears every flag except the tapped one. For example,
                                    // tapping position 2 of four entries leaves only index 2 true.
                                    // The full refresh then redraws every row with its new state.
                                    for (int i = 0; i < mResultData.getSuocang().size(); i++) {
                                        if (i == position) {
                                            mResultData.getSuocang().get(i).setSelect(true);
                                        } else {
                                            mResultData.getSuocang().get(i).setSelect(false);
                                        }
                                    }
                                    mTjCbfhSjAdapter.notifyDataSetChanged();
                                    // The label shows the picked item's name, and the item itself
                                    // is kept for submission before the popup closes.
                                    tvScsj.setText(mResultData.getSuocang().get(position).getName());

                                    mSjSelect = mResultData.getSuocang().get(position);

                                    // mPopSj is assigned when show() returns, and that happens
                                    // before any row can be tapped, so it is non-null here.
                                    mPopSj.dismiss();
                                }
                            });
                        }

                        @Override
                        protected int getLayout() {
                            return R.layout.layout_all_pop;
                        }
                    })
                    .show();
        } else {
            mPopSj.show();
        }
    }

    /**
     * Works the same way as showPopSj, but over mResultData.getJine(), and fills tvJf and
     * mJfSelect. Both popups share layout_all_pop and adapter_pop_recycler.
     */
    private void showPopJf() {
        if (mPopJf == null) {
            mPopJf = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyCenterPopupView(mContext) {
                        @Override
                        public void initView() {
                            RecyclerView rvPop = findViewById(R.id.rv_pop);

                            TjCbfhJfAdapter mTjCbfhJfAdapter = new TjCbfhJfAdapter(R.layout.adapter_pop_recycler, mResultData.getJine());
                            rvPop.setLayoutManager(new LinearLayoutManager(TjCbfhActivity.this.mContext));
                            rvPop.setAdapter(mTjCbfhJfAdapter);
                            mTjCbfhJfAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    // Leaves exactly one entry of getJine() flagged, the one that
                                    // was tapped, before the adapter redraws.
                                    for (int i = 0; i < mResultData.getJine().size(); i++) {
                                        if (i == position) {
                                            mResultData.getJine().get(i).setSelect(true);
                                        } else {
                                            mResultData.getJine().get(i).setSelect(false);
                                        }
                                    }
                                    mTjCbfhJfAdapter.notifyDataSetChanged();
                                    tvJf.setText(mResultData.getJine().get(position).getName());

                                    mJfSelect = mResultData.getJine().get(position);

                                    // mPopJf is already assigned by the time a row can be tapped,
                                    // because show() has returned.
                                    mPopJf.dismiss();
                                }
                            });
                        }

                        @Override
                        protected int getLayout() {
                            return R.layout.layout_all_pop;
                        }
                    })
                    .show();
        } else {
            mPopJf.show();
        }
    }
}
