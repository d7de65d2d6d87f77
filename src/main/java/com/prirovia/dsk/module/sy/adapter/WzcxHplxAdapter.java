/*
 * Adapter that lists WzcxHplxBean entries. Each row writes the bean's name into tv_text, and
 * nothing else is bound, so any selection styling must come from the layout.
 */
package com.prirovia.dsk.module.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.WzcxHplxBean;

import java.util.List;

public class WzcxHplxAdapter extends BaseQuickAdapter<WzcxHplxBean, BaseViewHolder> {


    public WzcxHplxAdapter(int layoutResId, List<WzcxHplxBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WzcxHplxBean item) {
        helper.setText(R.id.tv_text, item.getName());
    }
}
