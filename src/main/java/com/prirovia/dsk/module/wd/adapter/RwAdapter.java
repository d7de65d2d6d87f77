/*
 * Renders one task card per row. It loads the background image and fills seven labelled text
 * fields from the item. When open_time is present, the holding-count field is reused to show the
 * expiry, and tv_dh is hidden.
 */
package com.prirovia.dsk.module.wd.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetbundlelistBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

/**
 * Unlike most adapters here, it does not implement LoadMoreModule.
 */
public class RwAdapter extends BaseQuickAdapter<GetbundlelistBean.DataanBean, BaseViewHolder> {

    public RwAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetbundlelistBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.iv_bg);
        GlideUtils.loadImg(getContext(),item.getImage_url(),imageView );

        // Each label is built by concatenation. For example, a jifen of 100 gives "兑换所需 100积分",
        // and a shouyilv of 5 gives "收益率 5%".
        helper.setText(R.id.tv_zcl, item.getZongchanliang())
                .setText(R.id.tv_rwName, item.getTitle())
                .setText(R.id.tv_dhsx, "兑换所需 " + item.getJifen() + "积分")
                .setText(R.id.tv_zq, "周期  " + item.getZhouqi())
                .setText(R.id.tv_kcy, "可持有  " + item.getKechiyou() + "个")
                .setText(R.id.tv_syl, "收益率 " + item.getShouyilv() + "%")
                .setText(R.id.tv_xxz, "学习值 " + item.getXuexizhi());

        TextView textView = helper.getView(R.id.tv_kcy);
        TextView textView2= helper.getView(R.id.tv_dh);
        // A non-empty open_time reuses tv_kcy to show the expiry in place of the holding count,
        // and hides tv_dh. A recycled row shows tv_dh again first.
        textView2.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getOpen_time())) {
            // This overwrites the "可持有 … 个" text set above. With open_time "X", tv_kcy reads "到期
            // X".
            textView.setText("到期  " + item.getOpen_time());
            textView2.setVisibility(View.GONE);
        }
    }
}
