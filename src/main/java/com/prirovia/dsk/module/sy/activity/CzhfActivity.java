/*
 * Lets the user pick a top-up amount from a server-supplied list and pay for it through a bottom
 * popup. initUI builds a two-column grid over mListData and loads it with gethuafeilist, and
 * tapping a cell makes it the single selected item in mListSelectItem. The tv_ljcz button requires
 * a selection and opens showCzPop. The popup's confirm button checks the two inputs and calls
 * addhuafei, which finishes the activity on success. The popup is built once and reused, and
 * tv_zfje is kept as a field so each later show can display the current selection's price.
 */
package com.prirovia.dsk.module.sy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.prirovia.dsk.module.sy.adapter.CzAdapter;
import com.prirovia.dsk.module.sy.bean.GethuafeilistBean;
import com.prirovia.dsk.utils.GridSpacingItemDecoration;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.prirovia.dsk.view.pop.MyBottomPopupView;
import com.ls.mylibrary.utils.DisplayUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值话费
 */
public class CzhfActivity extends BaseActivity {

    @BindView(R.id.rv_List)
    RecyclerView rvList;
    @BindView(R.id.tv_ljcz)
    TextView tvLjcz;
    @BindView(R.id.tv_bz)
    TextView tvBz;


    /**
     * Backing list for CzAdapter; filled by gethuafeilist and changed in place by the click
     * handler's select flags.
     */
    List<GethuafeilistBean.DataanBean.LiebiaoBean> mListData = new ArrayList<>();
    CzAdapter mCzAdapter;

    /**
     * The last tapped item; it stays null until the first tap, which onViewClicked checks before
     * any popup or payment uses it.
     */
    GethuafeilistBean.DataanBean.LiebiaoBean mListSelectItem;

    /**
     * Created on the first showCzPop call and reused. tv_zfje is taken from the popup's layout
     * inside initView so the else branch of showCzPop can update it.
     */
    BasePopupView mCzPop;
    TextView tv_zfje;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cz;
    }

    @Override
    protected void initUI() {
        mCzAdapter = new CzAdapter(R.layout.adapter_cz
                , mListData);
        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The 15dp spacing is converted to pixels with DisplayUtils.dip2px before it is passed to
        // the decoration for the two-column grid.
        rvList.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtils.dip2px(mContext, 15), false));
        rvList.setAdapter(mCzAdapter);
        mCzAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Every flag is cleared before the tapped one is set, so one item stays selected;
                // e.g. tapping index 3 after index 1 leaves only index 3 flagged and makes it
                // mListSelectItem.
                for (GethuafeilistBean.DataanBean.LiebiaoBean item : mListData) {
                    item.setSelect(false);
                }

                mListSelectItem = mListData.get(position);
                mListData.get(position).setSelect(true);
                // A full redraw is used because two cells change: the old selection and the new
                // one.
                mCzAdapter.notifyDataSetChanged();
            }
        });

        gethuafeilist();
    }


    @OnClick({R.id.tv_ljcz})
    public void onViewClicked() {
        // showCzPop and addhuafei read mListSelectItem without their own check, so this guard
        // keeps them from seeing null.
        if (mListSelectItem == null) {
            doToast("请选择充值金额");
            return;
        }

        showCzPop();
    }


    private void gethuafeilist() {

        OkGo.<GethuafeilistBean>post(HttpUrl.gethuafeilist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GethuafeilistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GethuafeilistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // A null dataan or liebiao throws here and lands in the catch, so
                                // both the grid and tvBz stay unchanged.
                                mListData.addAll(bean.getDataan().getLiebiao());
                                mCzAdapter.notifyDataSetChanged();
                                tvBz.setText(bean.getDataan().getBeizhu());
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


    private void addhuafei(String sjhm, String jymm) {

        // jine sends the selected item's huafei value, while the popup shows its zhifu value; the
        // phone number and password come from the popup fields as typed.
        OkGo.<AllBean>post(HttpUrl.addhuafei)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("jine", mListSelectItem.getHuafei())
                .params("shoujihao", sjhm)
                .params("zf_password", jymm)
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast("支付成功");
                                // On success the activity closes, so neither the popup nor the
                                // selection is used again after a payment.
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


    /**
     * 充值弹窗
     */
    private void showCzPop() {

        // The popup is built only on the first call. Later calls reuse it and only refresh the
        // price text, because the selection may have changed since it was built.
        if (mCzPop == null) {
            mCzPop = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {

                        @Override
                        public void initView() {
                            EditText et_sjhm = findViewById(R.id.et_sjhm);
                            EditText et_jymm = findViewById(R.id.et_jymm);
                            tv_zfje = findViewById(R.id.tv_zfje);

                            // The price shown at build time comes from the selection current at
                            // that moment.
                            tv_zfje.setText("￥" + mListSelectItem.getZhifu());


                            findViewById(R.id.tv_qd).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Both checks test only for empty text: an empty field stops
                                    // the request with a toast, and non-empty text goes to
                                    // addhuafei unchanged.
                                    if (TextUtils.isEmpty(et_sjhm.getText().toString())) {
                                        doToast("请输入手机号码");
                                        return;
                                    }

                                    if (TextUtils.isEmpty(et_jymm.getText().toString())) {
                                        doToast("请输入交易密码");
                                        return;
                                    }

                                    addhuafei(et_sjhm.getText().toString(), et_jymm.getText().toString());

                                }
                            });
                        }

                        @Override
                        protected int getLayout() {
                            return R.layout.pop_cz;
                        }
                    })
                    .show();
        } else {
            // Relies on tv_zfje having been set by initView when the popup was first built.
            tv_zfje.setText("￥" + mListSelectItem.getZhifu());
            mCzPop.show();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind builds CzhfActivity_ViewBinding, which fills the views and routes
        // tv_ljcz clicks to onViewClicked.
        ButterKnife.bind(this);
    }


}
