/*
 * Shows check-in record rows with load-more paging. Each GetattendanceloglistBean.DataanBean fills
 * three text views: creation time in tv_time, remark in tv_state, and the number in tv_je.
 */
package com.prirovia.dsk.module.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GetattendanceloglistBean;

import java.util.List;

//签到记录 adapter
public class QdjlAdapter extends BaseQuickAdapter<GetattendanceloglistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {


    public QdjlAdapter(int layoutResId, List<GetattendanceloglistBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetattendanceloglistBean.DataanBean item) {
        helper.setText(R.id.tv_time,item.getCreate_time())
                .setText(R.id.tv_state,item.getRemark())
                .setText(R.id.tv_je,""+item.getNumber());
    }
}
