/*
 * Renders one points record per row. tv_time shows create_time and tv_state shows the remark.
 * tv_je shows the number on a background picked by the item's type.
 */
package com.prirovia.dsk.module.wd.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetzongjifenlistBean;

import java.util.List;

/**
 * @description:累计收益
 */
public class JfListAdapter extends BaseQuickAdapter<GetzongjifenlistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Passes the row layout and data list to BaseQuickAdapter. LoadMoreModule lets the base
     * adapter offer its load-more support.
     */
    public JfListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetzongjifenlistBean.DataanBean item) {
        helper.setText(R.id.tv_time, item.getCreate_time())
        .setText(R.id.tv_state, item.getRemark());
        TextView textView = helper.getView(R.id.tv_je);
        // An exact "正" selects bt_jh_bg and anything else selects bt_lv_bg. The number text is the
        // same in both cases.
        if (item.getType().equals("正")) {
            textView.setText(item.getNumber());
            textView.setBackground(getContext().getResources().getDrawable(R.mipmap.bt_jh_bg));
        } else {
            textView.setText(item.getNumber());
            textView.setBackground(getContext().getResources().getDrawable(R.mipmap.bt_lv_bg));
        }
    }
}
