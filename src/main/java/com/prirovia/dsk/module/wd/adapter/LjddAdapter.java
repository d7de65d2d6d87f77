/*
 * Renders one order per row: image, name, status text and price. The same status string,
 * zhuangtai, also decides which of the two action rows, ll_dfh and ll_dsh, are visible.
 */
package com.prirovia.dsk.module.wd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetdaifukuanlistBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

public class LjddAdapter extends BaseQuickAdapter<GetdaifukuanlistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {

    public LjddAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetdaifukuanlistBean.DataanBean item) {
        LinearLayout ll_dfh =helper.getView(R.id.ll_dfh);
        LinearLayout ll_dsh = helper.getView(R.id.ll_dsh);
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadImg(getContext(),item.getImage_url(),imageView );
        // tv_state shows zhuangtai verbatim. The switch below compares that exact text.
        helper.setText(R.id.tv_name, item.getName())
        .setText(R.id.tv_state, item.getZhuangtai())
        .setText(R.id.tv_hjje, item.getPrice());

        // Each case sets both rows explicitly because rows are recycled and may carry the previous
        // item's visibility. "待付款" and "已完成" hide both rows. "待发货" shows only ll_dfh, and "待收货"
        // shows only ll_dsh.
        switch (item.getZhuangtai()) {
            case "待付款":
                ll_dfh.setVisibility(View.GONE);
                ll_dsh.setVisibility(View.GONE);
                break;
            case "待发货":
                ll_dfh.setVisibility(View.VISIBLE);
                ll_dsh.setVisibility(View.GONE);
                break;
            case "待收货":
                ll_dfh.setVisibility(View.GONE);
                ll_dsh.setVisibility(View.VISIBLE);
                break;
            case "已完成":
                ll_dfh.setVisibility(View.GONE);
                ll_dsh.setVisibility(View.GONE);
                break;
        }
    }
}
