/*
 * Shows a two-column grid of rows loaded by a single POST request and opens a tapped row's
 * description text in WebDataActivity. initUI builds the grid, installs the click handler and
 * starts the request; the callback appends the rows to mListData, the list the adapter holds, and
 * notifies the adapter. No page number is sent and the list is never cleared, so each successful
 * reply adds to whatever is already there.
 */
package com.prirovia.dsk.module.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.WebDataActivity;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sy.adapter.LjznAdapter;
import com.prirovia.dsk.module.wd.bean.GetzhinanlistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐驾指南
 */
public class LjznActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    LjznAdapter mLjznAdapter;
    /**
     * Given to the adapter; starts empty and only grows through addAll in the callback.
     */
    List<GetzhinanlistBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("乐驾指南");
        // Two columns per row.
        rvPaging.setLayoutManager(new GridLayoutManager(mContext, 2));
        mLjznAdapter = new LjznAdapter(R.layout.adapter_ljzn, mListData);
        rvPaging.setAdapter(mLjznAdapter);

        mLjznAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The extra key is urlData and carries the row's description field rather than a
                // link; the position indexes mListData directly, so its order must match the
                // adapter's.
                Intent mIntent = new Intent(mContext, WebDataActivity.class);
                mIntent.putExtra("title", "乐驾指南");
                mIntent.putExtra("urlData", mListData.get(position).getDescription());
                startActivity(mIntent);
            }
        });

        // Runs once from initUI, so the appended rows start from an empty list.
        getzhinanlist();
    }

    private void getzhinanlist() {
        // Posts only the token, phone and user id; the reply is parsed as GetzhinanlistBean.
        OkGo.<String>post(HttpUrl.getzhinanlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetzhinanlistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetzhinanlistBean mData) {
                        try {
                            if (mData.isSuccess()) {
                                if (mData.getDataan() != null && mData.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    mListData.addAll(mData.getDataan());
                                    mLjznAdapter.notifyDataSetChanged();
                                } else {
                                    // A null or empty list shows the empty-data view and hides the
                                    // grid.
                                    llDataNull.setVisibility(View.VISIBLE);
                                    rvPaging.setVisibility(View.GONE);
                                }
                            } else {
                                // Failure results only toast the server message; the views keep
                                // their current state.
                                doToast(mData.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply or touching views, such as a
                            // null mData, goes to sendError.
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
        // Binding follows super.onCreate so the layout is attached before ButterKnife searches it.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Shares activity_paging_list, so the same four ids must be present for the bindings
        // above.
        return R.layout.activity_paging_list;
    }
}
