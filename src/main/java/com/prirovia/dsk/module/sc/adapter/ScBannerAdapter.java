/*
 * Feeds a banner carousel with image pages built from a list of banner entries. onCreateHolder
 * builds each page as a full-size, center-cropped ImageView with rounded corners. onBindView loads
 * the entry's image address into that page through GlideUtils, using the context kept at
 * construction. updateData swaps the whole list in place and redraws every page.
 */
package com.prirovia.dsk.module.sc.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirovia.dsk.bean.FacadeBean;
import com.prirovia.dsk.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ScBannerAdapter extends BannerAdapter<FacadeBean.DataanBean.BannerBean, ImageHolder> {

    Context mContext;

    public ScBannerAdapter(List<FacadeBean.DataanBean.BannerBean> bannerBeans, Context context) {
        super(bannerBeans);
        mContext = context;
    }

    public void updateData(List<FacadeBean.DataanBean.BannerBean> bannerBeans) {
        mDatas.clear();
        mDatas.addAll(bannerBeans);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //通过裁剪实现圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Rounded clipping runs only on API 21 and above; on older devices the pages keep
            // square corners.
            BannerUtils.setBannerRound(imageView, 20f);
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, FacadeBean.DataanBean.BannerBean data, int position, int size) {
        GlideUtils.loadImg(mContext, data.getImag_url(), holder.imageView);
    }

}
