/*
 * Feeds the product detail carousel: each page is a full-size ImageView, and onBindView loads the
 * entry's image address into it through GlideUtils, using the context kept at construction.
 * updateData empties the held list, copies the new entries in and redraws all pages, so a caller
 * replaces the whole set rather than appending to it.
 */
package com.prirovia.dsk.module.sc.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirovia.dsk.module.wd.bean.GetwaresinfoBean;
import com.prirovia.dsk.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ScDetailsBannerAdapter extends BannerAdapter<GetwaresinfoBean.DataanBean.BannerBean, ScDetailsImageHolder> {

    Context mContext;

    public ScDetailsBannerAdapter(List<GetwaresinfoBean.DataanBean.BannerBean> bannerBeans, Context context) {
        super(bannerBeans);
        mContext = context;
    }

    public void updateData(List<GetwaresinfoBean.DataanBean.BannerBean> bannerBeans) {
        mDatas.clear();
        mDatas.addAll(bannerBeans);
        notifyDataSetChanged();
    }

    @Override
    public ScDetailsImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to the page's bounds, so a picture whose aspect differs from
        // the carousel's is distorted rather than cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ScDetailsImageHolder(imageView);
    }

    @Override
    public void onBindView(ScDetailsImageHolder holder, GetwaresinfoBean.DataanBean.BannerBean data, int position, int size) {
        GlideUtils.loadImg(mContext, data.getImag_url(), holder.imageView);
    }

}
