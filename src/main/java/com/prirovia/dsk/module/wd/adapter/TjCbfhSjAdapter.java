/*
 * Renders each SuocangBean from GetsuocangBean as a single text row. It shares the tv_text layout
 * id used by TjCbfhJfAdapter.
 */
package com.prirovia.dsk.module.wd.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetsuocangBean;

import java.util.List;

public class TjCbfhSjAdapter extends BaseQuickAdapter<GetsuocangBean.DataanBean.SuocangBean, BaseViewHolder> implements LoadMoreModule {

    public TjCbfhSjAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetsuocangBean.DataanBean.SuocangBean item) {

        // The name alone fills the row, and no state is kept between binds.
        helper.setText(R.id.tv_text, item.getName());
    }
}
