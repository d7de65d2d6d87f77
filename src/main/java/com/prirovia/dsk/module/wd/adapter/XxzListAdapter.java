/*
 * Renders the same GetzongjifenlistBean records as JfListAdapter, with an identical type-based
 * background on tv_je. It only sets tv_je before the time and remark fields.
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

public class XxzListAdapter extends BaseQuickAdapter<GetzongjifenlistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {

    public XxzListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetzongjifenlistBean.DataanBean item) {
        TextView textView = helper.getView(R.id.tv_je);
        // An exact "正" selects bt_jh_bg and all other types select bt_lv_bg. The text is the
        // number in both branches.
        if (item.getType().equals("正")) {
            textView.setText(item.getNumber());
            textView.setBackground(getContext().getResources().getDrawable(R.mipmap.bt_jh_bg));
        } else {
            textView.setText(item.getNumber());
            textView.setBackground(getContext().getResources().getDrawable(R.mipmap.bt_lv_bg));
        }
        helper.setText(R.id.tv_time, item.getCreate_time())
        .setText(R.id.tv_state, item.getRemark());
    }
}
