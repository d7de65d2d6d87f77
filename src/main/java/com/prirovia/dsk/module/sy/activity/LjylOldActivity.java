/*
 * Shows a paged list of rows fetched by POST and opens a tapped row's url in WebActivity. initUI
 * sets up the list, hands the adapter to setPaging and requests the first page; later pages come
 * through getPagingData, which runs the same request. The request sends the inherited CurrentPage,
 * and the callback uses that same value to decide whether to reset the list and which number to
 * pass to isLastPage. mListData is the list given to the adapter, so the callback changes it in
 * place and then notifies the adapter.
 */
package com.prirovia.dsk.module.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.WebActivity;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sy.adapter.LjylAdapter;
import com.prirovia.dsk.module.sy.bean.GetentertainmentBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐驾娱乐
 */
public class LjylOldActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;

    /**
     * Given to the adapter at construction; every update mutates this list and then notifies the
     * adapter rather than swapping in a new list.
     */
    LjylAdapter mLjylAdapter;
    List<GetentertainmentBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("乐驾娱乐");
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mLjylAdapter = new LjylAdapter(R.layout.adapter_ljyl, mListData);
        rvPaging.setAdapter(mLjylAdapter);
        setPaging(mLjylAdapter, true);

        // A tap opens WebActivity with the title text and the url of the row at the tapped
        // position, read straight from mListData, so the adapter's rows must stay in the same
        // order as this list.
        mLjylAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent mIntent = new Intent(mContext, WebActivity.class);
                mIntent.putExtra("title", "乐驾娱乐");
                mIntent.putExtra("url", mListData.get(position).getUrl());
                startActivity(mIntent);
            }
        });

        // The first load reads CurrentPage's inherited value; only when it is 1 does the callback
        // clear the list and show the empty-data view on an empty reply.
        getentertainment();
    }

    @Override
    public void getPagingData(int page) {
        // The super call runs first; the request below sends CurrentPage rather than the page
        // argument, so it depends on the inherited state naming the page to load.
        super.getPagingData(page);
        getentertainment();
    }

    private void getentertainment() {
        // Posts the token, the user's phone and id, and the page number; the callback receives the
        // body parsed into GetentertainmentBean.
        OkGo.<String>post(HttpUrl.getentertainment)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetentertainmentBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetentertainmentBean mData) {
                        try {
                            // Page 1 empties the list before adding, so a refresh replaces rows
                            // instead of appending. This runs even when isSuccess() is false, and
                            // the adapter is told at once.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mLjylAdapter.notifyDataSetChanged();
                            }
                            if (mData.isSuccess()) {
                                // Rows arrived: show the list, append them and pass the next page
                                // number to isLastPage. Example: page 2 returning ten rows appends
                                // them after page 1's rows and calls isLastPage(3).
                                if (mData.getDataan() != null && mData.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    mListData.addAll(mData.getDataan());
                                    mLjylAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    // A null or empty page passes the current number to
                                    // isLastPage; the empty-data view replaces the list only on
                                    // page 1, so an empty later page keeps earlier rows on screen.
                                    isLastPage(CurrentPage);
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // A failure result only shows the server message; on page 1 the
                                // list has already been cleared above, so the screen is left
                                // without rows.
                                doToast(mData.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply or updating views, such as a
                            // null mData, goes to sendError instead of escaping the callback.
                            sendError();
                        }
                    }

                    // Error responses get no handling of their own in this activity.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate so the layout is already attached when ButterKnife looks
        // up the views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all four ids bound above.
        return R.layout.activity_paging_list;
    }
}
