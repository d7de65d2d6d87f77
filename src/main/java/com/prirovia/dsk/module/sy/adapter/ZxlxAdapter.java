/*
 * Shows each ZxlxBean as a row with an image and a name. The bean's imageUrl string holds an
 * integer resource id, not a web address, and is handed to GlideUtils as that id.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.ZxlxBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

/**
 * 在线练习
 */
public class ZxlxAdapter extends BaseQuickAdapter<ZxlxBean, BaseViewHolder> {

    public ZxlxAdapter(int layoutResId, @Nullable List<ZxlxBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ZxlxBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // imageUrl must hold a decimal integer, because Integer.valueOf parses it before the image
        // loads.
        GlideUtils.loadImg(getContext(),Integer.valueOf(item.getImageUrl()),imageView);
        helper.setText(R.id.tv_name, item.getName());
    }
}
