/*
 * Shows jokes as plain text rows. Each GetjokesBean.DataanBean's content goes into tv_context.
 * There is no image and no load-more module, so the whole list comes from the data given to the
 * constructor or set later.
 */
package com.prirovia.dsk.module.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GetjokesBean;

import java.util.List;

//笑话大全 adapter
public class XhdqAdapter extends BaseQuickAdapter<GetjokesBean.DataanBean, BaseViewHolder>  {


    public XhdqAdapter(int layoutResId, List<GetjokesBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetjokesBean.DataanBean item) {
        helper.setText(R.id.tv_context,item.getContent());
    }
}
