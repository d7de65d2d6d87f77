/*
 * Shows entertainment rows with load-more paging. convert loads each
 * GetentertainmentBean.DataanBean's image URL into iv_image and writes the name, source (into
 * tv_yl), description (into tv_js) and star value (into tv_xx) into the item layout.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.GetentertainmentBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

//娱乐列表 adapter
public class LjylAdapter extends BaseQuickAdapter<GetentertainmentBean.DataanBean, BaseViewHolder> implements LoadMoreModule {


    public LjylAdapter(int layoutResId, List<GetentertainmentBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetentertainmentBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The image is loaded asynchronously, and the texts are set right after without waiting
        // for it.
        GlideUtils.loadImg(getContext(),item.getImg_url(),imageView);

        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_yl,item.getLaiyuan())
                .setText(R.id.tv_js,item.getMiaoshu())
                .setText(R.id.tv_xx,item.getXingxing());
    }
}
