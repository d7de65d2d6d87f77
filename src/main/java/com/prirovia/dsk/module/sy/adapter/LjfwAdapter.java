/*
 * Shows service list rows with load-more paging. Each QuerygetserviceBean.DataanBean supplies an
 * image URL loaded into iv_image, plus the name, star value, source and description text.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.bean.QuerygetserviceBean;
import com.prirovia.dsk.utils.GlideUtils;

import java.util.List;

//服务列表 adapter
public class LjfwAdapter extends BaseQuickAdapter<QuerygetserviceBean.DataanBean, BaseViewHolder> implements LoadMoreModule {


    public LjfwAdapter(int layoutResId, List<QuerygetserviceBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuerygetserviceBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadImg(getContext(),item.getImg_url(),imageView);

        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_xx,""+item.getXingxing())
                .setText(R.id.tv_ly,item.getLaiyuan())
                .setText(R.id.tv_ms,item.getMiaoshu());
    }
}
