/*
 * Shows the signed-in user's paged list from the getzongjifenlist endpoint in a RecyclerView, with
 * no actions on the items. initUI sets the title, attaches the adapter to mListData and loads the
 * first page; later pages come through getPagingData. Each response replaces the rows when
 * CurrentPage is 1 and appends them otherwise, then tells the paging code whether more pages may
 * follow.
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
import com.prirovia.dsk.module.wd.adapter.JfListAdapter;
import com.prirovia.dsk.module.wd.bean.GetzongjifenlistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class JfListActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    JfListAdapter mJfListAdapter;
    /**
     * Shared with the adapter by reference; it is cleared only when page 1 loads and otherwise
     * appended to.
     */
    List<GetzongjifenlistBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paging_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("总积分");
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mJfListAdapter = new JfListAdapter(R.layout.adapter_jl_list, mListData);
        rvPaging.setAdapter(mJfListAdapter);
        setPaging(mJfListAdapter, true);
        getzongjifenlist();
    }

    @Override
    public void getPagingData(int page) {
        // The request does not use this page argument; it reads the inherited CurrentPage instead.
        super.getPagingData(page);
        getzongjifenlist();
    }


    /**
     * 获取总积分
     */
    private void getzongjifenlist() {
        // Sends the same credential fields as CbfhActivity's list request, plus the page to fetch.
        OkGo.<String>post(HttpUrl.getzongjifenlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetzongjifenlistBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {
                    }

                    @Override
                    protected void mySuccess(GetzongjifenlistBean bean) {
                        try {
                            // On page 1 the old rows are cleared before the success flag is
                            // checked, so even a failed refresh empties the list.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mJfListAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    mListData.addAll(bean.getDataan());
                                    mJfListAdapter.notifyDataSetChanged();
                                    // A non-empty page reports the next page number; for example,
                                    // 5 rows on page 1 gives isLastPage(2).
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    // Empty or null data reports the current page, and the
                                    // placeholder replaces the list only when this was page 1.
                                    isLastPage(CurrentPage);
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // A false success flag shows the server's message and leaves rows
                                // from earlier pages in place.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while applying the result goes to sendError instead of
                            // escaping the callback.
                            sendError();
                        }
                    }
                });
    }

}
