/*
 * Shows top-up amount choices as text chips. Each GethuafeilistBean.DataanBean.LiebiaoBean becomes
 * a label like "充50元" (for a getHuafei value of 50). isSelect chooses between a filled blue style
 * with white text and an outlined style with dark text. Selection lives on the items, so changing
 * it needs a data refresh to redraw.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GethuafeilistBean;

import java.util.List;

//充值金额 adapter
public class CzAdapter extends BaseQuickAdapter<GethuafeilistBean.DataanBean.LiebiaoBean, BaseViewHolder> {


    public CzAdapter(int layoutResId, List<GethuafeilistBean.DataanBean.LiebiaoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GethuafeilistBean.DataanBean.LiebiaoBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        // The amount is concatenated as is, so a null getHuafei would print "充null元".
        textView.setText("充"+item.getHuafei()+"元");
        // Both branches set the text colour and the background. A recycled view therefore never
        // keeps the style from its previous item.
        if(item.isSelect()){
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_qyj_blue));
        }else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_qyj_blue_line));
        }
    }
}
