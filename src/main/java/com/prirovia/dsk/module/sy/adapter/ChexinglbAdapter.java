/*
 * Shows car model rows. convert puts three fields of each GetchexingBean.DataanBean into the item
 * layout: the name into tv_name, the year into tv_nf, and the getPeizhi value into tv_cs.
 */
package com.prirovia.dsk.module.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GetchexingBean;

import java.util.List;

//车型列表 adapter
public class ChexinglbAdapter extends BaseQuickAdapter<GetchexingBean.DataanBean, BaseViewHolder> {


    public ChexinglbAdapter(int layoutResId, List<GetchexingBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetchexingBean.DataanBean item) {
        // The setText calls are chained because each one returns the same holder.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_nf,item.getYear())
                .setText(R.id.tv_cs,item.getPeizhi());
    }
}
