/*
 * Renders one conversation entry per row. The you text appears in tv_you and the zuo text in
 * tv_zuo, and each view is shown only when its text is non-empty.
 */
package com.prirovia.dsk.module.wd.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetcommentslistBean;

import java.util.List;

/**
 * @description: 客服中心
 */
public class ZxkfAdapter extends BaseQuickAdapter<GetcommentslistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {

    public ZxkfAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetcommentslistBean.DataanBean item) {
        TextView tv_zuo = helper.getView(R.id.tv_zuo);
        TextView tv_you = helper.getView(R.id.tv_you);
        // Both views are hidden first so that a recycled row never keeps text or visibility from
        // an earlier item.
        tv_you.setVisibility(View.GONE);
        tv_zuo.setVisibility(View.GONE);
        // The two checks are independent. An entry with both values shows both views, and an entry
        // with neither shows an empty row.
        if (!TextUtils.isEmpty(item.getYou())) {
            tv_you.setVisibility(View.VISIBLE);
            tv_you.setText(item.getYou());
        }
        if (!TextUtils.isEmpty(item.getZuo())) {
            tv_zuo.setVisibility(View.VISIBLE);
            tv_zuo.setText(item.getZuo());
        }
    }
}
