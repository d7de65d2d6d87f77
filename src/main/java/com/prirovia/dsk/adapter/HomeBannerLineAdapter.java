package com.prirovia.dsk.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovia.dsk.bean.FacadeBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The home tab's notice ticker: one line per notice title, over the list it is given (SyFragment
 * refills that list and notifies, and opens the notice at the clicked position).
 */
public class HomeBannerLineAdapter extends BannerAdapter<FacadeBean.DataanBean.GonggaoBean, HomeBannerLineAdapter.TitleHolder> {

    public HomeBannerLineAdapter(List<FacadeBean.DataanBean.GonggaoBean> gonggaoBeans) {
        super(gonggaoBeans);
    }

    @Override
    public TitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return new TitleHolder(textView);
    }

    @Override
    public void onBindView(TitleHolder holder, FacadeBean.DataanBean.GonggaoBean data, int position, int size) {
        holder.title.setText(data.getTitle());
    }

    /** Holder for one line whose item view is itself the title. */
    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView title;

        TitleHolder(@NonNull TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
