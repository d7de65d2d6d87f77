/*
 * Binds each GetoneiromancyBean.DataanBean to a list row, writing its title into tv_name and its
 * des text into tv_js. The row layout comes from the resource id passed to the constructor.
 */
package com.prirovia.dsk.module.sy.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GetoneiromancyBean;

import java.util.List;

/**
 * 解梦
 */
public class ZgjmAdapter extends BaseQuickAdapter<GetoneiromancyBean.DataanBean, BaseViewHolder> {

    public ZgjmAdapter(int layoutResId, @Nullable List<GetoneiromancyBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetoneiromancyBean.DataanBean item) {
        // setText returns the holder, so both fields are set in one chained call.
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_js,item.getDes());
    }
}
