package com.prirovia.dsk.adapter;

import android.content.Context;

import com.prirovia.dsk.bean.FacadeBean;
import com.prirovia.dsk.utils.GlideUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The home tab's image banner: one page per banner of the facade reply, over the list it is
 * given (SyFragment refills that list and notifies).
 */
public class HomeBannerAdapter extends BannerImageAdapter<FacadeBean.DataanBean.BannerBean> {

    Context mContext;

    public HomeBannerAdapter(List<FacadeBean.DataanBean.BannerBean> bannerBeans, Context context) {
        super(bannerBeans);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, FacadeBean.DataanBean.BannerBean data, int position, int size) {
        GlideUtils.loadImg(mContext, data.getImag_url(), holder.imageView);
    }
}
