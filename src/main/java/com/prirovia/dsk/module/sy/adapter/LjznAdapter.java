/*
 * Shows guide list rows. Each bean comes from the wd module's GetzhinanlistBean, not from this
 * module's bean package. convert loads the image URL into iv_image and writes the name, creation
 * time and introduction into tv_name, tv_sj and tv_jj.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.bean.GetzhinanlistBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

//指南列表 adapter
public class LjznAdapter extends BaseQuickAdapter<GetzhinanlistBean.DataanBean, BaseViewHolder> {


    public LjznAdapter(int layoutResId, List<GetzhinanlistBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetzhinanlistBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadImg(getContext(),item.getImg_url(),imageView);

        // Creation time is shown exactly as the bean returns it; no date formatting happens here.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_sj,item.getCreate_time())
                .setText(R.id.tv_jj,item.getIntroduction());
    }
}
