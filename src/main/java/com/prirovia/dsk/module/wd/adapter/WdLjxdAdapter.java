/*
 * Renders each WdLjxdBean as an image plus a name. It has no load-more support.
 */
package com.prirovia.dsk.module.wd.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.WdLjxdBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

/**
 * @description: 我的
 */
public class WdLjxdAdapter extends BaseQuickAdapter<WdLjxdBean, BaseViewHolder> {

    public WdLjxdAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WdLjxdBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The image is loaded on every bind through GlideUtils from getImageUrl, so recycled rows
        // are refreshed.
        GlideUtils.loadImg(getContext(), item.getImageUrl(), imageView);
        helper.setText(R.id.tv_name, item.getName());
    }
}
