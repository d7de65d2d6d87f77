/*
 * Shows a single, unpaged list of headline items fetched from the server and opens the tapped
 * item's link in WebActivity. initUI sets the title, builds the adapter over mListData, installs
 * the click handler and then starts the request. The response handler fills that same list, so the
 * click handler and the adapter index the same rows. Views are bound by ButterKnife in onCreate,
 * after the base class's onCreate has returned.
 */
package com.prirovia.dsk.module.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.WebActivity;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sy.adapter.JrttAdapter;
import com.prirovia.dsk.module.sy.bean.GetheadlinesBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class JrttActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;

    /**
     * The adapter holds this same list instance, so rows added here are drawn only after the
     * adapter is notified.
     */
    List<GetheadlinesBean.DataanBean> mListData = new ArrayList<>();
    JrttAdapter mJrttAdapter;

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("今日头条");

        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mJrttAdapter = new JrttAdapter(R.layout.adapter_jrtt, mListData);
        rvPaging.setAdapter(mJrttAdapter);
        // The tap position indexes mListData directly, which matches the adapter because both use
        // one list. The fixed page title and that row's URL travel as the "title" and "url"
        // extras.
        mJrttAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title","今日头条");
                intent.putExtra("url",mListData.get(position).getUrl());
                startActivity(intent);
            }
        });
        getheadlines();
    }

    /**
     * Posts the token, the user's phone number and user id. Results arrive in mySuccess, and
     * myError adds no handling of its own, so a failed request changes nothing on this screen.
     */
    private void getheadlines() {
        OkGo.<String>post(HttpUrl.getheadlines)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetheadlinesBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetheadlinesBean getheadlinesBean) {
                        try {
                            if (getheadlinesBean.isSuccess()) {
                                // A null or empty list counts as no data, and the empty-state
                                // layout replaces the RecyclerView. Otherwise rows are appended
                                // after whatever mListData already holds, and the adapter is
                                // redrawn.
                                if (getheadlinesBean.getDataan() == null || getheadlinesBean.getDataan().size() <= 0) {
                                    llDataNull.setVisibility(View.VISIBLE);
                                    rvPaging.setVisibility(View.GONE);
                                } else {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    mListData.addAll(getheadlinesBean.getDataan());
                                    mJrttAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // When isSuccess is false, the server's message is shown as a
                                // toast and the views keep their state.
                                doToast(getheadlinesBean.getMessage());
                            }
                        }catch (Exception e){
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册ButterKnife
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }
}
