/*
 * Binds each top-grid entry by loading its icon through GlideUtils into iv_image and setting its
 * name on tv_name.
 */
package com.prirovia.dsk.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.HomeTopBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

/**
 * The home tab's top grid: icon and name. The layout needs iv_image and tv_name.
 */
public class HomeTopAdapter extends BaseQuickAdapter<HomeTopBean, BaseViewHolder> {

    public HomeTopAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The icon value is an int from HomeTopBean, so GlideUtils is handed a resource id rather
        // than an address.
        GlideUtils.loadImg(getContext(), item.getImageUrl(), imageView);
        helper.setText(R.id.tv_name, item.getName());
    }
}
