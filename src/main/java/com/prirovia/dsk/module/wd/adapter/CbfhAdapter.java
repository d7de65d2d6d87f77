/*
 * Renders one record per row. tv_time shows end_time, tv_state shows the remark, and tv_je shows
 * the number on a background chosen by type.
 */
package com.prirovia.dsk.module.wd.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetholdinglistBean;

import java.util.List;

public class CbfhAdapter extends BaseQuickAdapter<GetholdinglistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {

    public CbfhAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetholdinglistBean.DataanBean item) {
        helper.setText(R.id.tv_time, item.getEnd_time())
        .setText(R.id.tv_state, item.getRemark());
        TextView textView = helper.getView(R.id.tv_je);
        // Only an exact "正" type gets bt_jh_bg. Every other value gets bt_lv_bg. Both branches set
        // the same number text, so the amount appears either way.
        if (item.getType().equals("正")) {
            textView.setText(item.getNumber());
            textView.setBackground(getContext().getResources().getDrawable(R.mipmap.bt_jh_bg));
        } else {
            textView.setText(item.getNumber());
            textView.setBackground(getContext().getResources().getDrawable(R.mipmap.bt_lv_bg));
        }
    }
}
