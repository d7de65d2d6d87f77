/*
 * Builds one page per feed item on demand and ties each page's life to a preload task.
 * instantiateItem inflates the page, fills its holder and queues the item's address with its
 * position. destroyItem removes the page and cancels that address's task. The holder kept as the
 * root view's tag is how destroyItem, and callers, find a page's address, position and views
 * again.
 */
package com.prirovia.dsk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.prirovia.dsk.R;
import com.prirovia.dsk.module.fx.bean.GetfaxianvidoelistBean;
import com.prirovia.dsk.utils.cache.PreloadManager;
import com.prirovia.dsk.view.douyin.TikTokView;

import java.util.List;

/**
 * Pages of the discover video feed over a live list. Each page has a player container, where
 * FxXspFragment puts its one VideoView, and a TikTokView with the title; the page's root view
 * carries its ViewHolder as tag. A page's video is queued for preloading while the page exists.
 */
public class FxAdapter extends PagerAdapter {
    /**
     * Kept by reference, so the owner must call notifyDataSetChanged after changing it.
     */
    private final List<GetfaxianvidoelistBean.DataanBean> mVideoBeans;

    public FxAdapter(List<GetfaxianvidoelistBean.DataanBean> videoBeans) {
        mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        return mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page's root view is itself the key object that instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_fx, container, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        GetfaxianvidoelistBean.DataanBean item = mVideoBeans.get(position);
        viewHolder.mPosition = position;
        viewHolder.mUrl = item.getVideo_url();
        viewHolder.mTitle.setText(item.getTitle());
        PreloadManager.getInstance(context).addPreloadTask(item.getVideo_url(), position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // Reads the address from the holder tagged in its constructor, so the removed task matches
        // the one added for this page even if the list has changed since.
        PreloadManager.getInstance(container.getContext()).removePreloadTask(((ViewHolder) itemView.getTag()).mUrl);
    }

    /**
     * Created once per page; its constructor tags the item view with it.
     */
    public static class ViewHolder {
        public int mPosition;
        String mUrl;
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        TextView mTitle;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mTitle = itemView.findViewById(R.id.tv_title);
            itemView.setTag(this);
        }
    }
}
