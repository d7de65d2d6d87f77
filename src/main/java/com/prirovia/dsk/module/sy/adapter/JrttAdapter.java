/*
 * Shows news headline rows with paging. For each GetheadlinesBean.DataanBean, convert loads the
 * thumbnail URL into iv_image with GlideUtils.loadImg and writes the title and date into tv_title
 * and tv_sj. Implementing LoadMoreModule enables the base adapter's load-more support for this
 * list.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GetheadlinesBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

//每日新闻 adapter
public class JrttAdapter extends BaseQuickAdapter<GetheadlinesBean.DataanBean, BaseViewHolder> implements LoadMoreModule {


    public JrttAdapter(int layoutResId, List<GetheadlinesBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetheadlinesBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The thumbnail loads asynchronously against the adapter's context, while the text fields
        // below are set at once.
        GlideUtils.loadImg(getContext(),item.getThumbnail_pic_s(),imageView);
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_sj,item.getDate());
    }
}
