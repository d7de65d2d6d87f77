/*
 * Shows the records from the getxuexizhilist request as a paged vertical list, with one POST per
 * page. initUI hands the adapter to the inherited paging support through setPaging and loads the
 * first page. Later loads arrive through getPagingData, which re-runs the same request. Each
 * request sends the inherited CurrentPage. The callback clears the list on page 1, appends the
 * returned rows and passes a page number to isLastPage.
 */
package com.prirovia.dsk.module.wd.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.adapter.XxzListAdapter;
import com.prirovia.dsk.module.wd.bean.GetzongjifenlistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：学习值列表
 */

public class XxzListActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;

    XxzListAdapter mXxzListAdapter;
    /**
     * The adapter holds this list by reference, so clearing or appending it here changes what the
     * list shows once notifyDataSetChanged runs.
     */
    List<GetzongjifenlistBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("学习值");

        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mXxzListAdapter = new XxzListAdapter(R.layout.adapter_jl_list, mListData);
        rvPaging.setAdapter(mXxzListAdapter);

        setPaging(mXxzListAdapter, true);


        getxuexizhilist();
    }

    @Override
    public void getPagingData(int nextPage) {
        // The super call runs before the request, and the request sends the inherited CurrentPage,
        // not nextPage.
        super.getPagingData(nextPage);
        getxuexizhilist();
    }

    private void getxuexizhilist() {
        OkGo.<GetzongjifenlistBean>post(HttpUrl.getxuexizhilist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetzongjifenlistBean>(mContext, true) {
            @Override
            protected void mySuccess(GetzongjifenlistBean result) {
                try {
                    // When CurrentPage is 1, the old rows are dropped before the new ones are
                    // appended, so reloading the first page does not duplicate them.
                    if (CurrentPage == 1) {
                        isFirstPage();
                        mListData.clear();
                        mXxzListAdapter.notifyDataSetChanged();
                    }

                    if (result.isSuccess()) {
                        if (result.getDataan()!=null&&result.getDataan().size()>0) {
                            llDataNull.setVisibility(View.GONE);
                            rvPaging.setVisibility(View.VISIBLE);
                            mListData.addAll(result.getDataan());
                            mXxzListAdapter.notifyDataSetChanged();

                            // With rows returned, the next page number is passed: a page 2 that
                            // returns rows passes 3, while an empty page 2 passes 2 in the else
                            // branch.
                            isLastPage(CurrentPage + 1);
                        } else {
                            isLastPage(CurrentPage);
                            // The empty-state layout replaces the list only when the first page is
                            // empty; an empty later page leaves the rows already loaded on screen.
                            if (CurrentPage == 1) {
                                llDataNull.setVisibility(View.VISIBLE);
                                rvPaging.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // A failed response shows the server message; the list is not touched
                        // except for the page-1 clear above.
                        doToast(result.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while handling the result goes to sendError instead of
                    // escaping the callback.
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
        // Fills the four @BindView fields through XxzListActivity_ViewBinding, using the window's
        // decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paging_list;
    }
}
