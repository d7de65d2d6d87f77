/*
 * Feeds a youth banner with a list of integer image ids. It builds one full-size, center-cropped
 * ImageView per page and loads each id into it through GlideUtils, while updateData swaps the list
 * contents in place and redraws.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirovia.dsk.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ZxlxBannerAdapter extends BannerAdapter<Integer, ImageHolder> {

    /**
     * Context kept so onBindView can load images.
     */
    Context mContext;

    public ZxlxBannerAdapter(List<Integer> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
    }

    //更新数据
    public void updateData(List<Integer> data) {
        // Clearing and refilling keeps the list object the base class holds; if data is that same
        // list object, the clear empties it before addAll runs.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //通过裁剪实现圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, 20f);
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, Integer data, final int position, int size) {
        GlideUtils.loadImg(mContext, data, holder.imageView);
    }
}
