/*
 * Shows a brand list. For each GetpinpaiBean.DataanBean, convert loads the brand logo URL into
 * iv_image through GlideUtils.loadCrileImg and writes the brand name into tv_name.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GetpinpaiBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

//品牌列表 adapter
public class CxdqAdapter extends BaseQuickAdapter<GetpinpaiBean.DataanBean, BaseViewHolder> {


    public CxdqAdapter(int layoutResId, List<GetpinpaiBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetpinpaiBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The image is loaded asynchronously with the adapter's context. A recycled row may
        // briefly show its previous logo until the load completes.
        GlideUtils.loadCrileImg(getContext(),item.getBrand_logo(),imageView);
        helper.setText(R.id.tv_name,item.getBrand_name());
    }
}
