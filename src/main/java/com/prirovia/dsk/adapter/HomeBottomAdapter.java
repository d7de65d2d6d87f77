/*
 * Binds each bottom-grid entry by loading its icon through GlideUtils into iv_image and setting
 * its name on tv_name.
 */
package com.prirovia.dsk.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.HomeBottomBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

/**
 * The home tab's bottom grid: icon and name. The layout needs iv_image and tv_name.
 */
public class HomeBottomAdapter extends BaseQuickAdapter<HomeBottomBean, BaseViewHolder> {

    public HomeBottomAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBottomBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // getImageUrl returns an int, so what GlideUtils receives here is a resource id rather
        // than an address.
        GlideUtils.loadImg(getContext(), item.getImageUrl(), imageView);
        helper.setText(R.id.tv_name, item.getName());
    }
}
