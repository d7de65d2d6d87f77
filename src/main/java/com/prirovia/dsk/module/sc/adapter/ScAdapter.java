/*
 * Binds each product entry in a list to one row: its picture goes through GlideUtils into
 * iv_image, and its name, bought count and price fill three text views. Implementing
 * LoadMoreModule lets the base adapter offer load-more paging.
 */
package com.prirovia.dsk.module.sc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetwareslistBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

public class ScAdapter extends BaseQuickAdapter<GetwareslistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {
    public ScAdapter(int layoutResId, List<GetwareslistBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetwareslistBean.DataanBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        GlideUtils.loadImg(getContext(), item.getImage_url(), iv_image);
        // The bought count is joined with the suffix 已购买 by string concatenation, so a null count
        // would show as the text null.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_gm, item.getYimai() + "已购买")
                .setText(R.id.tv_je, item.getPrice());
    }
}
