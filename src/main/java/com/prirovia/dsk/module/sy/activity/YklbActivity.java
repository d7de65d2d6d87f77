/*
 * Shows a two-column grid of card top-up options fetched from the server, lets the user pick one,
 * then collects payment details in a bottom popup and submits them. getyoukalist fills mListData
 * once from initUI and sets the note text, and item clicks keep mListSelectItem pointing at the
 * one marked option. The tv_ljcz button opens the popup only after an option is chosen. The
 * popup's confirm button checks its four fields before addyouka posts them with the chosen
 * option's amount, and a successful reply closes the screen.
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
import com.prirovia.dsk.module.sy.adapter.YklbAdapter;
import com.prirovia.dsk.module.sy.bean.Getyoukalistbean;
import com.prirovia.dsk.utils.GridSpacingItemDecoration;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.prirovia.dsk.view.pop.MyBottomPopupView;
import com.ls.mylibrary.utils.DisplayUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

//油卡充值列表
public class YklbActivity extends BaseActivity {
    /**
     * The adapter reads mListData directly, so every change to that list must be followed by
     * notifyDataSetChanged to show up.
     */
    YklbAdapter mYklbAdapter;
    /**
     * Backing list shared with mYklbAdapter; getyoukalist appends to it and the item click handler
     * flips the selection flags of its entries.
     */
    List<Getyoukalistbean.DataanBean.LiebiaoBean> mListData = new ArrayList<>();

    /**
     * Built by the first showCzPop call and reused by every later call, so the popup and its views
     * are created only once.
     */
    BasePopupView mCzPop;

    @BindView(R.id.rv_List)
    RecyclerView rvList;
    @BindView(R.id.tv_ljcz)
    TextView tvLjcz;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;

    /**
     * Popup views, assigned when showCzPop first builds the popup and null before that; the
     * confirm handler and addyouka read their text.
     */
    EditText et_sjhm;
    EditText et_jymm;
    EditText et_ykhm;
    EditText et_ykxm;
    TextView tv_zfje;

    /**
     * Option last tapped in the grid; it stays null until the first tap, and onViewClicked will
     * not open the popup while it is null.
     */
    Getyoukalistbean.DataanBean.LiebiaoBean mListSelectItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cz;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the tv_ljcz click handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("油卡充值");
        mYklbAdapter = new YklbAdapter(R.layout.adapter_cz, mListData);
        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The 15 dp gap is converted to pixels for the screen density and applied between the two
        // columns.
        rvList.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtils.dip2px(mContext, 15), false));
        rvList.setAdapter(mYklbAdapter);
        mYklbAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> mAdapter, @NonNull View view, int position) {
                // Every flag is cleared first so at most one option is marked; e.g. tapping
                // position 3 after position 0 unmarks 0, marks 3, and notifyDataSetChanged redraws
                // all cells.
                for (Getyoukalistbean.DataanBean.LiebiaoBean item : mListData) {
                    item.setSelect(false);
                }

                mListSelectItem = mListData.get(position);
                mListData.get(position).setSelect(true);
                mYklbAdapter.notifyDataSetChanged();
            }
        });

        // Runs after the adapter is attached, because the callback writes into mListData and
        // notifies mYklbAdapter.
        getyoukalist();
    }

    @OnClick(R.id.tv_ljcz)
    public void onViewClicked() {
        // Without a chosen option the popup would have no amount to show or send.
        if (mListSelectItem == null) {
            doToast("请选择充值金额");
            return;
        }

        showCzPop();
    }

    //油卡列表
    private void getyoukalist() {
        // Posts token, phone and user id; on success it appends the returned list, which assumes a
        // single call into an empty list, and puts getBeizhu() into tvBz.
        OkGo.<Getyoukalistbean>post(HttpUrl.getyoukalist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<Getyoukalistbean>(mContext, true) {
                    @Override
                    protected void mySuccess(Getyoukalistbean bean) {
                        try {
                            if (bean.isSuccess()) {
                                mListData.addAll(bean.getDataan().getLiebiao());
                                mYklbAdapter.notifyDataSetChanged();
                                tvBz.setText(bean.getDataan().getBeizhu());
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // A failed request does nothing here.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    //添加油卡
    private void addyouka() {
        // Sends the chosen option's getYouka() as jine along with the four popup fields; the popup
        // fields and mListSelectItem must already be set, which holds because only the popup's
        // confirm button calls this.
        OkGo.<AllBean>post(HttpUrl.addyouka)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("jine", mListSelectItem.getYouka())
                .params("shoujihao", et_sjhm.getText().toString())
                .params("zf_password", et_jymm.getText().toString())
                .params("card_name", et_ykxm.getText().toString())
                .params("card_number", et_ykhm.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast("支付成功");
                                // Closes the screen after a successful payment; on a failure reply
                                // only the message is toasted and the popup stays usable.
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

    //充值信息弹窗
    private void showCzPop() {
        // The first call builds the popup and looks up its views; later calls reuse it, so only
        // the amount label is refreshed before showing.
        if (mCzPop == null) {
            mCzPop = new XPopup.
                    Builder(mContext).
                    dismissOnTouchOutside(true).
                    asCustom(new MyBottomPopupView(mContext) {
                        @Override
                        protected int getLayout() {
                            return R.layout.pop_ykcz;
                        }

                        @Override
                        public void initView() {
                            et_sjhm = findViewById(R.id.et_sjhm);
                            et_jymm = findViewById(R.id.et_jymm);
                            et_ykhm = findViewById(R.id.et_ykhm);
                            et_ykxm = findViewById(R.id.et_ykxm);
                            tv_zfje = findViewById(R.id.tv_zfje);
                            // Shows the chosen option's getZhifu() after a ￥ sign, e.g. ￥100 for a
                            // value of 100.
                            tv_zfje.setText("￥" + mListSelectItem.getZhifu());
                            findViewById(R.id.tv_qd).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Fields are checked in the order phone, password, card name,
                                    // card number; the first empty one stops with its own toast,
                                    // so addyouka runs only when all four hold text.
                                    if (TextUtils.isEmpty(et_sjhm.getText())) {
                                        doToast("请输入手机号码");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(et_jymm.getText())) {
                                        doToast("请输入交易密码");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(et_ykxm.getText())) {
                                        doToast("请输入油卡姓名");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(et_ykhm.getText())) {
                                        doToast("请输入油卡号码");
                                        return;
                                    }

                                    addyouka();
                                }
                            });
                        }
                    }).show();
        } else {
            // The selection may have changed since the popup was built, so the amount label is
            // updated before reuse.
            tv_zfje.setText("￥" + mListSelectItem.getZhifu());
            mCzPop.show();
        }
    }
}
