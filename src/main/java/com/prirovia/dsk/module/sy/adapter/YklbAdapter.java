/*
 * Renders each Getyoukalistbean entry as a label that reads its youka amount between 充 and 元,
 * styled by the entry's select flag: a filled background with white text when selected, an
 * outlined one with dark text otherwise. The adapter only reads select, so whoever toggles it must
 * refresh the adapter to restyle the rows.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.Getyoukalistbean;

import java.util.List;

/**
 * 油卡列表
 */
public class YklbAdapter extends BaseQuickAdapter<Getyoukalistbean.DataanBean.LiebiaoBean, BaseViewHolder> {

    public YklbAdapter(int layoutResId, @Nullable List<Getyoukalistbean.DataanBean.LiebiaoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Getyoukalistbean.DataanBean.LiebiaoBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        // Values are concatenated as given, so youka "100" shows as 充100元, and a null youka shows
        // the text null.
        tvName.setText("充" + item.getYouka() + "元");
        if (item.isSelect()) {
            tvName.setTextColor(Color.parseColor("#ffffff"));
            tvName.setBackground(getContext().getResources().getDrawable(R.drawable.shape_qyj_blue));
        } else {
            tvName.setTextColor(Color.parseColor("#333333"));
            tvName.setBackground(getContext().getResources().getDrawable(R.drawable.shape_qyj_blue_line));
        }
    }
}
