/*
 * Renders one team member per row. It shows name, phone, real-name status, level, and four
 * labelled counts for direct referrals and the wider team.
 */
package com.prirovia.dsk.module.wd.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GettuanduilistBean;

import java.util.List;

public class WdtdAdapter extends BaseQuickAdapter<GettuanduilistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {

    public WdtdAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GettuanduilistBean.DataanBean item) {
        // The first four fields are shown as received. Only the counts get a label, for example a
        // zhitui_renshu of 3 shows "直推人数：3".
        helper.setText(R.id.tv_name, item.getTrue_name())
                .setText(R.id.tv_tel, item.getMobile())
                .setText(R.id.tv_sm, item.getShiming())
                .setText(R.id.tv_dj, item.getDengji())
                .setText(R.id.tv_ztrs, "直推人数：" + item.getZhitui_renshu())
                .setText(R.id.tv_ztsm, "直推实名：" + item.getZhitui_shiming())
                .setText(R.id.tv_tdrs, "团队人数：" + item.getZhituitd_renshu())
                .setText(R.id.tv_tdsm, "团队实名：" + item.getZhituitd_shiming());
    }
}
