/*
 * Shows a list of car series. Each GetchexiBean.DataanBean row puts its name into the tv_name text
 * view of the given item layout.
 */
package com.prirovia.dsk.module.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GetchexiBean;

import java.util.List;

//车系列表 adapter
public class ChexilbAdapter extends BaseQuickAdapter<GetchexiBean.DataanBean, BaseViewHolder> {


    public ChexilbAdapter(int layoutResId, List<GetchexiBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetchexiBean.DataanBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
