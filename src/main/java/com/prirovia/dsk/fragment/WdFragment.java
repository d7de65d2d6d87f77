/*
 * Shows the profile tab: it builds a fixed 11-entry shortcut grid once in initUI, and on every
 * resume it posts to HttpUrl.mine to fill the avatar, name, verification badge, invite code,
 * level, points and fee fields. Grid taps open each entry's activity, except the "实名认证" entry,
 * which asks the server via getpay(): "0" leads through a confirm dialog to paynamezfb(), whose
 * result is handed to AppPay as an Alipay request, and "1" opens SmrzActivity. mMineResultBean is
 * the shared state: only a successful mine() sets it, and the grid and ll_grxx taps read it.
 * setPay must run before paynamezfb can be reached, because it creates mAppPay.
 */
package com.prirovia.dsk.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.king.pay.alipay.AliPay;
import com.king.pay.app.AppPay;
import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.GetpayBean;
import com.prirovia.dsk.bean.MineBean;
import com.prirovia.dsk.bean.PaynamezfbBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.activity.CbfhActivity;
import com.prirovia.dsk.module.wd.activity.GrxxActivity;
import com.prirovia.dsk.module.wd.activity.JfListActivity;
import com.prirovia.dsk.module.wd.activity.JfzzActivity;
import com.prirovia.dsk.module.wd.activity.LjddActivity;
import com.prirovia.dsk.module.wd.activity.RwActivity;
import com.prirovia.dsk.module.wd.activity.SmrzActivity;
import com.prirovia.dsk.module.wd.activity.SzActivity;
import com.prirovia.dsk.module.wd.activity.WdtdActivity;
import com.prirovia.dsk.module.wd.activity.XsznActivity;
import com.prirovia.dsk.module.wd.activity.XxzListActivity;
import com.prirovia.dsk.module.wd.activity.YqmActivity;
import com.prirovia.dsk.module.wd.activity.ZxkfActivity;
import com.prirovia.dsk.module.wd.adapter.WdLjxdAdapter;
import com.prirovia.dsk.module.wd.bean.WdLjxdBean;
import com.prirovia.dsk.utils.DialogUtils;
import com.prirovia.dsk.utils.GlideUtils;
import com.prirovia.dsk.utils.GridSpacingItemDecoration;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.utils.DisplayUtils;
import com.ls.mylibrary.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseFragment drives this class through the initUI and getLayoutId hooks; the view fields below
 * are filled by WdFragment_ViewBinding before they are used.
 */
public class WdFragment extends BaseFragment {
    @BindView(R.id.rv_ljxd)
    RecyclerView rvLjxd;
    /**
     * The adapter is built over mLjxdList itself, so a click position indexes the same list the
     * grid renders.
     */
    WdLjxdAdapter mWdLjxdAdapter;
    List<WdLjxdBean> mLjxdList = new ArrayList<>();
    /**
     * Created in setPay during initUI and used only by paynamezfb; its listener reports the Alipay
     * result.
     */
    AppPay mAppPay;
    @BindView(R.id.ll_ljdd_dfk)
    LinearLayout llLjddDfk;
    @BindView(R.id.ll_ljdd_dfh)
    LinearLayout llLjddDfh;
    @BindView(R.id.ll_ljdd_dsh)
    LinearLayout llLjddDsh;
    @BindView(R.id.ll_ljdd_ywc)
    LinearLayout llLjddYwc;
    @BindView(R.id.tv_yqm)
    TextView tvYqm;
    @BindView(R.id.tv_tc)
    TextView tvTc;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sm)
    ImageView ivSm;
    @BindView(R.id.tv_yhdj)
    TextView tvYhdj;
    @BindView(R.id.tv_zjf)
    TextView tvZjf;
    @BindView(R.id.tv_xxz)
    TextView tvXxz;
    @BindView(R.id.iv_tx)
    NiceImageView ivTx;
    @BindView(R.id.ll_zjf)
    LinearLayout llZjf;
    @BindView(R.id.ll_xxz)
    LinearLayout llXxz;
    @BindView(R.id.tv_sxf)
    TextView tvSxf;
    @BindView(R.id.ll_grxx)
    LinearLayout llGrxx;
    /**
     * Null until the first successful mine() response, then replaced by each later successful
     * refresh; failed or errored responses leave the previous value in place.
     */
    MineBean.DataanBean mMineResultBean;

    @Override
    protected void initUI() {
        // The list is filled before the adapter is constructed, so the adapter receives all 11
        // entries, and setPay runs here so mAppPay exists before any tap can reach paynamezfb.
        setLjxdListData();
        setPay();
        mWdLjxdAdapter = new WdLjxdAdapter(R.layout.adapter_wd_ljxd, mLjxdList);
        // Four columns over 11 entries gives rows of 4, 4 and 3; the decoration below uses the
        // same span count of 4 and a 15dp gap converted to pixels.
        rvLjxd.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvLjxd.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtils.dip2px(mContext, 15), false));
        rvLjxd.setAdapter(mWdLjxdAdapter);
        mWdLjxdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The entry is found by its label, not by its position, so if the label in
                // setLjxdListData changes, this branch no longer matches and the tap falls through
                // to the else branch, opening SmrzActivity directly and skipping the getpay()
                // check.
                if (mLjxdList.get(position).getName().equals("实名认证")) {
                    // mMineResultBean is assigned only when a mine() response succeeds; until then
                    // the tap does nothing. The comparison is written constant-first, so a null
                    // status counts as not yet verified.
                    if (mMineResultBean == null) return;
                    if ("已实名".equals(mMineResultBean.getIs_shiming())) {
                        doToast("已实名");
                    } else {
                        getpay();
                    }
                } else {
                    // A null target class shows the "暂未开放" toast instead of building an Intent.
                    if (mLjxdList.get(position).getClassActivity() == null) {
                        doToast("暂未开放");
                    } else {
                        Intent intent = new Intent(mContext, mLjxdList.get(position).getClassActivity());
                        startActivity(intent);
                    }
                }

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wd;
    }

    /**
     * @描述 进入页面时刷新一下数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from any activity started here, such as
        // GrxxActivity or SmrzActivity, fetches the profile again.
        mine();
    }

    /**
     * ButterKnife routes all nine ids to this one method, which dispatches by view id; an id
     * listed here but without a case does nothing.
     */
    @OnClick({R.id.ll_ljdd_dfk, R.id.ll_ljdd_dfh, R.id.ll_ljdd_dsh, R.id.ll_ljdd_ywc, R.id.tv_tc, R.id.tv_yqm, R.id.ll_zjf, R.id.ll_xxz, R.id.ll_grxx})
    public void onViewClicked(View view) {
        // One Intent is created per click and given its target class in the branch that uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            // The four order shortcuts all open LjddActivity and differ only in the "flag" extra,
            // 1 to 4; for example, ll_ljdd_dsh passes 3.
            case R.id.ll_ljdd_dfk:
                intent.setClass(mContext,LjddActivity.class);
                intent.putExtra("flag",1);
                startActivity(intent);
                break;
            case R.id.ll_ljdd_dfh:
                intent.setClass(mContext,LjddActivity.class);
                intent.putExtra("flag",2);
                startActivity(intent);
                break;
            case R.id.ll_ljdd_dsh:
                intent.setClass(mContext,LjddActivity.class);
                intent.putExtra("flag",3);
                startActivity(intent);
                break;
            case R.id.ll_ljdd_ywc:
                intent.setClass(mContext,LjddActivity.class);
                intent.putExtra("flag",4);
                startActivity(intent);
                break;
            case R.id.tv_yqm:


                break;
            case R.id.tv_tc:

                // On confirm, everything SpUtil stores for mContext is cleared and the host
                // activity is finished; cancel only dismisses the dialog.
                DialogUtils.showDialog(mContext, "您确定退出当前账号？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtil.clear(mContext);
                        mContext.finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


                break;
            case R.id.ll_grxx:
                // Like the grid tap, this does nothing before a profile has loaded; otherwise it
                // passes the last loaded image URL and name as extras.
                if (mMineResultBean == null) return;
                intent.setClass(mContext,GrxxActivity.class);
                intent.putExtra("imageUrl",mMineResultBean.getImg_url());
                intent.putExtra("name",mMineResultBean.getName());
                startActivity(intent);
                break;

            case R.id.ll_zjf:
                intent.setClass(mContext,JfListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_xxz:
                intent.setClass(mContext,XxzListActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts the token, the stored phone and the user id. On success it saves the response data and
     * writes it into the views. Any exception while doing so, for example a null data object, is
     * caught and passed to sendError(), so the views may be left partly updated.
     */
    public void mine(){
        OkGo.<MineBean>post(HttpUrl.mine)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<MineBean>(mContext, true) {
                    @Override
                    protected void mySuccess(MineBean bean) {

                        try {
                            if (bean.isSuccess()) {
                                mMineResultBean = bean.getDataan();
                                GlideUtils.loadCrileImg(mContext,bean.getDataan().getImg_url(),ivTx);
                                tvName.setText(bean.getDataan().getName());
                                // Comparing constant-first means a null status shows the
                                // unverified badge (wd_wsm) instead of throwing.
                                if("已实名".equals(bean.getDataan().getIs_shiming())){
                                    ivSm.setImageResource(R.mipmap.wd_ysm);
                                }else{
                                    ivSm.setImageResource(R.mipmap.wd_wsm);
                                }
                                tvYqm.setText("邀请码："+bean.getDataan().getYaoqingma());
                                tvYhdj.setText(bean.getDataan().getDengji());
                                tvZjf.setText(bean.getDataan().getZongjifen());
                                tvXxz.setText(bean.getDataan().getXuexizhi());
                                // The fee value is shown with a percent sign appended; a value of
                                // "5" displays as "5%".
                                tvSxf.setText(bean.getDataan().getSouxufei()+"%");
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
     * Sends the same three parameters as mine(). The data field picks the path: "0" shows a
     * confirm dialog leading to paynamezfb(), "1" opens SmrzActivity, and any other value,
     * including null, does nothing.
     */
    private void getpay() {
        OkGo.<GetpayBean>post(HttpUrl.getpay)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetpayBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetpayBean bean) {

                        try {
                            if (bean.isSuccess()) {
                                if ("0".equals(bean.getDataan())) {
                                    DialogUtils.showDialog(mContext, "是否进行认证？", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // paynamezfb() only starts the request, so the dialog
                                            // is dismissed right away; the payment request follows
                                            // when the response arrives.
                                            paynamezfb();
                                            dialog.dismiss();
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                } else if ("1".equals(bean.getDataan())) {
                                    Intent intent = new Intent(mContext, SmrzActivity.class);
                                    startActivity(intent);
                                }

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
     * Fetches the Alipay request data from HttpUrl.paynamezfb and passes it to mAppPay; the
     * outcome arrives later through the listener set in setPay.
     */
    private void paynamezfb() {
        OkGo.<PaynamezfbBean>post(HttpUrl.paynamezfb)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<PaynamezfbBean>(mContext, true) {
                    @Override
                    protected void mySuccess(PaynamezfbBean bean) {

                        try {
                            if (bean.isSuccess()) {
                                // mAppPay is non-null here because initUI calls setPay before the
                                // grid can be tapped.
                                mAppPay.sendAliPayReq(bean.getDataan());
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
     * Only a successful result shows a toast; a false result produces no message.
     */
    private void setPay(){
        mAppPay = new AppPay(mContext);
        mAppPay.setOnAliPayListener(new AliPay.OnPayListener() {
            @Override
            public void onPayResult(boolean success, String message) {
                if(success){
                    doToast("支付成功");
                }

            }
        });
    }

    /**
     * Calls mine() only when the inherited isInit flag is false; otherwise it does nothing.
     */
    public void refreshData() {
        if(!isInit){
            mine();
        }
    }

    /**
     * Insertion order is grid order. The first nine entries carry a target activity; the last two
     * use the two-argument constructor and give no class.
     */
    private void setLjxdListData() {
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_smrz, "实名认证", SmrzActivity.class));
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_wdtd, "我的团队", WdtdActivity.class));
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_kfzx, "在线客服", ZxkfActivity.class));
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_yq, "邀请", YqmActivity.class));
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_rwzx,"任务中心",RwActivity.class));
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_sz, "设置",SzActivity.class));
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_cbfh,"持币分红",CbfhActivity.class));
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_xszn, "新手指南",XsznActivity.class));
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_hz, "积分转赠",JfzzActivity.class));
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_jfdm, "积分代码"));
        mLjxdList.add(new WdLjxdBean(R.mipmap.wd_ljgl, "乐驾公链"));
    }
}
