/*
 * Builds the home screen: a gallery banner and a vertical notice banner filled by the facade
 * request, plus a five-column and a two-column grid of fixed entries built by setData. Each
 * adapter is handed a list object this fragment owns, so refreshing means refilling those same
 * lists and notifying the adapter. A grid tap first runs any action keyed on the entry's name,
 * such as an ad request or the getxinyongka request, then opens the entry's activity class when
 * one is set. Both network calls send the same token, phone and user id parameters and report
 * problems through doToast or sendError.
 */
package com.prirovia.dsk.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.game.EvvitraContentManager;
import cn.evvitra.ad.game.inter.EvvitraClickCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.WebActivity;
import com.prirovia.dsk.activity.WebDataActivity;
import com.prirovia.dsk.adapter.HomeBannerAdapter;
import com.prirovia.dsk.adapter.HomeBannerLineAdapter;
import com.prirovia.dsk.adapter.HomeBottomAdapter;
import com.prirovia.dsk.adapter.HomeTopAdapter;
import com.prirovia.dsk.bean.FacadeBean;
import com.prirovia.dsk.bean.HomeBottomBean;
import com.prirovia.dsk.bean.HomeTopBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sy.activity.BwzjxActivity;
import com.prirovia.dsk.module.sy.activity.CxdqActivity;
import com.prirovia.dsk.module.sy.activity.CzhfActivity;
import com.prirovia.dsk.module.sy.activity.JxphActivity;
import com.prirovia.dsk.module.sy.activity.LjfwActivity;
import com.prirovia.dsk.module.sy.activity.LjtqActivity;
import com.prirovia.dsk.module.sy.activity.LkqActivity;
import com.prirovia.dsk.module.sy.activity.ObdcxActivity;
import com.prirovia.dsk.module.sy.activity.WzcxActivity;
import com.prirovia.dsk.module.sy.activity.YjcxActivity;
import com.prirovia.dsk.module.sy.activity.YklbActivity;
import com.prirovia.dsk.module.sy.activity.ZxlxActivity;
import com.prirovia.dsk.module.sy.bean.GetxinyongkaBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class SyFragment extends BaseFragment {

    @BindView(R.id.tv_ds)
    TextView tvDs;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_home_top)
    RecyclerView rvHomeTop;
    @BindView(R.id.rv_home_bottom)
    RecyclerView rvHomeBottom;
    @BindView(R.id.bannerLine)
    Banner bannerLine;
    @BindView(R.id.iv_lkq)
    ImageView ivLkq;
    @BindView(R.id.tv_bmNum)
    TextView tvBmNum;
    @BindView(R.id.iv_tt)
    ImageView ivTt;

    /**
     * Positions in these two lists are the positions the grid click handlers receive, so the order
     * set in setData decides which entry a tap resolves to.
     */
    List<HomeTopBean> mHomeTopList = new ArrayList<>();
    List<HomeBottomBean> mHomeBottomList = new ArrayList<>();
    /**
     * Shared by reference with the banner adapters, so facade must clear and refill these lists in
     * place; assigning new lists would leave the adapters holding the old ones.
     */
    List<FacadeBean.DataanBean.BannerBean> mHomeBannerList = new ArrayList<>();
    List<FacadeBean.DataanBean.GonggaoBean> mHomeBannerLineList = new ArrayList<>();

    HomeTopAdapter mHomeTopAdapter;
    HomeBottomAdapter mHomeBottomAdapter;
    HomeBannerAdapter mHomeBannerAdapter;
    HomeBannerLineAdapter mHomeBannerLineAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sy;
    }


    @Override
    protected void initUI() {
        // Must run before the adapters are built so the first layout already holds all ten top and
        // four bottom entries.
        setData();
        mHomeBannerAdapter = new HomeBannerAdapter(mHomeBannerList, mContext);
        banner.setBannerGalleryEffect(18, 10);
        banner.setAdapter(mHomeBannerAdapter);
        mHomeBannerLineAdapter = new HomeBannerLineAdapter(mHomeBannerLineList);
        bannerLine
                .setAdapter(mHomeBannerLineAdapter)
                .setOrientation(Banner.VERTICAL)
                .setOnBannerListener((data, position) -> {
                    Intent intent = new Intent(mContext, WebDataActivity.class);
                    intent.putExtra("title", mHomeBannerLineList.get(position).getTitle());
                    intent.putExtra("urlData", mHomeBannerLineList.get(position).getDescription());
                    startActivity(intent);
                });
        // Five columns lay the ten top entries out as two rows of five.
        rvHomeTop.setLayoutManager(new GridLayoutManager(mContext, 5));
        mHomeTopAdapter = new HomeTopAdapter(R.layout.adapter_home_top, mHomeTopList);
        rvHomeTop.setAdapter(mHomeTopAdapter);
        mHomeTopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only "乐驾头条" has a name-specific action here; setData creates it without an
                // activity class, so its tap ends after the interactive ad request.
                switch (mHomeTopList.get(position).getName()) {
                    case "乐驾头条":
                        EvvitraContentManager.init().getInteractAd(mContext, "896", "1221");
                        break;
                }
                // Entries with no activity class stop here, so a tap on them does only what the
                // switch above did.
                if (mHomeTopList.get(position).getClassActivity() == null) return;
                Intent intent = new Intent(mContext, mHomeTopList.get(position).getClassActivity());
                startActivity(intent);
            }
        });
        // Two columns put the four bottom entries in a two-by-two grid.
        rvHomeBottom.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHomeBottomAdapter = new HomeBottomAdapter(R.layout.adapter_home_bottom, mHomeBottomList);
        rvHomeBottom.setAdapter(mHomeBottomAdapter);
        mHomeBottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (mHomeBottomList.get(position).getName()) {
                    case "乐驾娱乐":
                        // Builds a 300×300 pixel ImageView with 30-pixel margins and padding, then
                        // hands it to ADManager as the click view; the chained setMediaID and
                        // getJsAD start the ad for mContext.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 300);
                        params.setMargins(30, 30, 30, 30); // 设置边距
                        // Kept in a field rather than a local so the onGameClosed callback below
                        // can reach it.
                        imageView = new ImageView(mContext);
                        imageView.setLayoutParams(params);
                        imageView.setPadding(30, 30, 30, 30); // 设置内边距
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_launcher_background));
                        ADManager.getInstance().setClickView(imageView, new EvvitraClickCallback() {
                                    @Override
                                    public void onTouch() {
                                        Log.e("BaseFragment", "onTouch");
                                    }

                                    @Override
                                    public void onGameStart() {
                                        Log.e("BaseFragment", "onGameStart");
                                    }

                                    @Override
                                    public void onViewClick() {
                                        Log.e("BaseFragment", "onViewClick");
                                    }

                                    @Override
                                    public void onGameClosed() {
                                        Log.e("BaseFragment", "onGameClosed");
                                        // On close the view is hidden and its drawable reset to
                                        // the same image it started with.
                                        imageView.setVisibility(View.GONE);
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_launcher_background));
                                    }
                                })
                                .setMediaID("106")
                                .getJsAD(mContext);
                        break;
                    // This entry has no activity class, so navigation happens later and
                    // asynchronously, in getxinyongka, once the server returns a URL.
                    case "办理信用卡":
                        getxinyongka();
                        break;
                }
                if (mHomeBottomList.get(position).getClassActivity() == null) return;
                Intent intent = new Intent(mContext, mHomeBottomList.get(position).getClassActivity());
                startActivity(intent);
            }
        });
        facade();
    }


    /**
     * Reassigned on each "乐驾娱乐" tap and read by that tap's ad callbacks.
     */
    private ImageView imageView;

    /**
     * Bound to both iv_lkq and iv_tt; only the iv_lkq branch starts an activity, LkqActivity.
     */
    @OnClick({R.id.iv_lkq, R.id.iv_tt})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_lkq:
                intent.setClass(mContext, LkqActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_tt:
                break;
        }
    }

    /**
     * Posts token, phone and user id to HttpUrl.facade; on success it replaces the banner and
     * notice data and shows the kaoqin value in tvBmNum. An exception while reading the bean, such
     * as a NullPointerException from a null dataan, is caught and reported through sendError.
     */
    private void facade() {
        OkGo.<String>post(HttpUrl.facade)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<FacadeBean>(mContext, true) {
                    @Override
                    protected void mySuccess(FacadeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Clearing both lists first keeps repeated calls, from initUI and
                                // refreshData, from stacking duplicate items.
                                mHomeBannerList.clear();
                                mHomeBannerLineList.clear();
                                mHomeBannerList.addAll(bean.getDataan().getBanner());
                                mHomeBannerAdapter.notifyDataSetChanged();
                                mHomeBannerLineList.addAll(bean.getDataan().getGonggao());
                                mHomeBannerLineAdapter.notifyDataSetChanged();
                                // Appending "" makes a String, so a numeric count is shown as text
                                // and is never taken by setText as a resource id.
                                tvBmNum.setText(bean.getDataan().getKaoqin() + "");
                            } else {
                                // A response that is not successful leaves the current banner and
                                // notice data untouched and only shows the server message.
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
     * Sends the same three parameters as facade; on success the returned dataan string becomes the
     * "url" extra for a WebActivity titled "办理信用卡".
     */
    private void getxinyongka() {
        OkGo.<String>post(HttpUrl.getxinyongka)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetxinyongkaBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetxinyongkaBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                Intent intent = new Intent(mContext, WebActivity.class);
                                intent.putExtra("title", "办理信用卡");
                                intent.putExtra("url", bean.getDataan());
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
     * Requests fresh facade data only while the inherited isInit flag is false.
     */
    public void refreshData() {
        if (!isInit) {
            facade();
        }
    }

    /**
     * Appends the fixed grid entries; those built without an activity class, "乐驾头条", "乐驾娱乐" and
     * "办理信用卡", are exactly the ones the click handlers treat by name.
     */
    private void setData() {
        mHomeTopList.add(new HomeTopBean(R.mipmap.home_top_jxph, "驾校排行", JxphActivity.class));
        mHomeTopList.add(new HomeTopBean(R.mipmap.home_top_zxlx, "专项练习", ZxlxActivity.class));
        mHomeTopList.add(new HomeTopBean(R.mipmap.home_top_wzcx, "违章查询", WzcxActivity.class));
        mHomeTopList.add(new HomeTopBean(R.mipmap.home_top_ljzn, "乐驾头条"));
        mHomeTopList.add(new HomeTopBean(R.mipmap.home_top_cxdq, "车型大全", CxdqActivity.class));
        mHomeTopList.add(new HomeTopBean(R.mipmap.home_top_ljtq, "乐驾天气", LjtqActivity.class));
        mHomeTopList.add(new HomeTopBean(R.mipmap.home_top_yjcx, "油价查询", YjcxActivity.class));
        mHomeTopList.add(new HomeTopBean(R.mipmap.home_top_obdcx, "0BD查询", ObdcxActivity.class));
        mHomeTopList.add(new HomeTopBean(R.mipmap.home_top_hf, "话费", CzhfActivity.class));
        mHomeTopList.add(new HomeTopBean(R.mipmap.home_top_ykcz, "油卡充值", YklbActivity.class));

        mHomeBottomList.add(new HomeBottomBean(R.mipmap.home_bottom_ljyl, "乐驾娱乐"));
        mHomeBottomList.add(new HomeBottomBean(R.mipmap.home_bottom_blxyk, "办理信用卡"));
        mHomeBottomList.add(new HomeBottomBean(R.mipmap.home_bottom_ljfw, "乐驾服务", LjfwActivity.class));
        mHomeBottomList.add(new HomeBottomBean(R.mipmap.home_bottom_wybm, "我要报名", BwzjxActivity.class));

    }
}
