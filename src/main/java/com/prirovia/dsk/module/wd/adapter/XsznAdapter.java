/*
 * Renders each guide entry with its image, name, creation time and introduction.
 */
package com.prirovia.dsk.module.wd.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetzhinanlistBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

public class XsznAdapter extends BaseQuickAdapter<GetzhinanlistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {

    public XsznAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetzhinanlistBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The image comes from img_url, not image_url as in the other adapters, and is loaded
        // through GlideUtils.
        GlideUtils.loadImg(getContext(),item.getImg_url(),imageView );

        helper.setText(R.id.tv_name, item.getName())
        .setText(R.id.tv_sj, item.getCreate_time())
        .setText(R.id.tv_jj, item.getIntroduction());
    }
}
