/*
 * Renders each service entry as an image and a name. iv_image is loaded from image_url through
 * GlideUtils, and tv_name shows code_name.
 */
package com.prirovia.dsk.module.wd.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetserviceBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

public class KfzxAdapter extends BaseQuickAdapter<GetserviceBean.DataanBean, BaseViewHolder> implements LoadMoreModule {

    public KfzxAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetserviceBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The image load goes through GlideUtils on every bind, so a recycled row gets this item's
        // picture rather than the previous one's.
        GlideUtils.loadImg(getContext(),item.getImage_url(),imageView );
        helper.setText(R.id.tv_name, item.getCode_name());
    }
}
