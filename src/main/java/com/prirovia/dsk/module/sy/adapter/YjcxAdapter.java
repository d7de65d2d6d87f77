/*
 * Shows fuel prices per city. Each GetyoujiaBean.DataanBean fills tv_ds with the city and four
 * text views with labelled prices. For example, a get_$92h value of 7.5 shows "#92汽油：7.5元".
 */
package com.prirovia.dsk.module.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GetyoujiaBean;

import java.util.List;

//油价查询 adapter
public class YjcxAdapter extends BaseQuickAdapter<GetyoujiaBean.DataanBean, BaseViewHolder> {


    public YjcxAdapter(int layoutResId, List<GetyoujiaBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetyoujiaBean.DataanBean item) {
        // Each price is concatenated as returned, so a null value shows "null" inside the label.
        helper.setText(R.id.tv_ds,item.getCity())
                .setText(R.id.tv_92,"#92汽油："+item.get_$92h()+"元")
                .setText(R.id.tv_95,"#95汽油："+item.get_$95h()+"元")
                .setText(R.id.tv_98,"#98汽油："+item.get_$98h()+"元")
                .setText(R.id.tv_0,"#0汽油："+item.get_$0h()+"元");

    }
}
