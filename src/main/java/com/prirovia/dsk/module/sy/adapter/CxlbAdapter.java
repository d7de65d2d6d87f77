/*
 * Adapter typed for GetchexingBean.DataanBean car model rows. convert sets nothing, so each row
 * shows the item layout exactly as inflated.
 */
package com.prirovia.dsk.module.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.module.sy.bean.GetchexingBean;

import java.util.List;

//车型列表 adapter
public class CxlbAdapter extends BaseQuickAdapter<GetchexingBean.DataanBean, BaseViewHolder> {


    public CxlbAdapter(int layoutResId, List<GetchexingBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetchexingBean.DataanBean item) {
    }
}
