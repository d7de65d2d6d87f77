/*
 * Shows a banner of two fixed image resources with a rectangular indicator whose selected color is
 * white, plus two image buttons that each open DtActivity. Both buttons forward the type_id
 * argument unchanged and differ only in the flag extra they pass.
 */
package com.prirovia.dsk.module.sy.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.activity.DtActivity;
import com.prirovia.dsk.module.sy.adapter.ZxlxBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线练习
 */
public class ZxlxFragmentOld extends BaseFragment {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_sxlxtext)
    TextView tvSxlxtext;
    @BindView(R.id.tv_sxlxNum)
    TextView tvSxlxNum;
    @BindView(R.id.iv_sxlx)
    ImageView ivSxlx;
    @BindView(R.id.iv_mnks)
    ImageView ivMnks;

    ZxlxBannerAdapter mZxlxBannerAdapter;
    //轮播图集合
    List<Integer> mHomeBannerList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zxlx_old;
    }

    @Override
    protected void initUI() {
        // The order of these adds is the banner's page order.
        mHomeBannerList.add(R.mipmap.home_bottom_ljfw);
        mHomeBannerList.add(R.mipmap.home_bottom_blxyk);
        mZxlxBannerAdapter = new ZxlxBannerAdapter(mHomeBannerList, mContext);
        banner.setAdapter(mZxlxBannerAdapter);
        banner.setIndicator(new RectangleIndicator(mContext));
        // Sizes are given in dp and converted to pixels for the current screen density.
        banner.setIndicatorNormalWidth(BannerUtils.dp2px(12));
        banner.setIndicatorSpace(BannerUtils.dp2px(4));
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        // A radius of 0 keeps the indicator bars square-cornered.
        banner.setIndicatorRadius(0);
    }


    @OnClick({R.id.iv_sxlx, R.id.iv_mnks})
    public void onViewClicked(View view) {
        // One Intent serves both branches; only the flag extra differs.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_sxlx:
                intent.setClass(mContext, DtActivity.class);
                intent.putExtra("flag", "ZxlxFragmentSxlx");
                // type_id is copied from this fragment's arguments, so DtActivity gets null if the
                // fragment was created without it.
                intent.putExtra("type_id",getArguments().getString("type_id"));
                startActivity(intent);
                break;
            case R.id.iv_mnks:
                intent.setClass(mContext, DtActivity.class);
                intent.putExtra("flag", "ZxlxFragmentMnks");
                intent.putExtra("type_id",getArguments().getString("type_id"));
                startActivity(intent);
                break;
        }
    }
}
