/*
 * Renders each JineBean from GetsuocangBean as a single text row, with its name in tv_text.
 */
package com.prirovia.dsk.module.wd.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetsuocangBean;

import java.util.List;

public class TjCbfhJfAdapter extends BaseQuickAdapter<GetsuocangBean.DataanBean.JineBean, BaseViewHolder> implements LoadMoreModule {

    public TjCbfhJfAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetsuocangBean.DataanBean.JineBean item) {

        // Only the name is shown, and no other field of the item is read.
        helper.setText(R.id.tv_text, item.getName());
    }
}
