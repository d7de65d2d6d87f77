/*
 * Shows a single, non-paged list fetched from the gethistory endpoint. initUI sets the title,
 * attaches an LssdjtAdapter backed by mListData to the RecyclerView and starts the request. The
 * success callback fills that same list and switches between the list and the empty-data layout.
 * ButterKnife.bind in onCreate sets the @BindView fields that initUI and the callback use.
 */
package com.prirovia.dsk.module.sy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sy.adapter.LssdjtAdapter;
import com.prirovia.dsk.module.sy.bean.GethistoryBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class LssdjtActivity extends BaseActivity {


    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;

    LssdjtAdapter mLssdjtAdapter;
    /**
     * Shared with the adapter: the code adds rows here and then calls notifyDataSetChanged, rather
     * than passing the adapter a new list.
     */
    List<GethistoryBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("历史上的今天");
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mLssdjtAdapter = new LssdjtAdapter(R.layout.adapter_lssdjt, mListData);
        rvPaging.setAdapter(mLssdjtAdapter);
        gethistory();


    }

    private void gethistory() {
        // Posts the token, the user's phone and the user id; no page parameter is sent, and initUI
        // is its one caller in this class.
        OkGo.<String>post(HttpUrl.gethistory)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GethistoryBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GethistoryBean response) {
                        try {
                            if (response.isSuccess()) {
                                // A null or empty dataan list shows ll_DataNull and hides the
                                // RecyclerView. For example, zero rows gives the empty layout,
                                // while three rows gives a three-item list.
                                if (response.getDataan() != null && response.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    // Appends rather than replaces, so rows from any earlier call
                                    // would stay in the list.
                                    mListData.addAll(response.getDataan());
                                    mLssdjtAdapter.notifyDataSetChanged();
                                } else {
                                    llDataNull.setVisibility(View.VISIBLE);
                                    rvPaging.setVisibility(View.GONE);
                                }
                            } else {
                                doToast(response.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // Empty body: this screen adds no handling of its own when the request fails.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }
}
