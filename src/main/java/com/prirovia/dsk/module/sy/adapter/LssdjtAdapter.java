/*
 * Shows "on this day in history" rows. For each GethistoryBean.DataanBean, convert loads the
 * picture URL into iv_image with GlideUtils.loadImg, then writes the title into tv_name and the
 * description into tv_js.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GethistoryBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

//历史上的今天 adapter
public class LssdjtAdapter extends BaseQuickAdapter<GethistoryBean.DataanBean, BaseViewHolder> {


    public LssdjtAdapter(int layoutResId, List<GethistoryBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GethistoryBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The picture and the texts come from the same bean, but only the picture load is
        // asynchronous.
        GlideUtils.loadImg(getContext(),item.getPic(),imageView);
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_js,item.getDes());
    }
}
