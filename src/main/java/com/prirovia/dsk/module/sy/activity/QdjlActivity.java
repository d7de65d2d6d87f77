/*
 * Shows a paged list from the getattendanceloglist endpoint, loading further pages through the
 * paging support inherited from BaseActivity. initUI attaches QdjlAdapter over mListData, enables
 * paging via setPaging and requests the first page; getPagingData requests each later page. Both
 * paths send the inherited CurrentPage field. The success callback uses that same field to decide
 * whether to clear the rows, whether to show the empty layout and what to pass to isLastPage.
 */
package com.prirovia.dsk.module.sy.activity;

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
import com.prirovia.dsk.module.sy.adapter.QdjlAdapter;
import com.prirovia.dsk.module.sy.bean.GetattendanceloglistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class QdjlActivity extends BaseActivity {


    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;

    QdjlAdapter mQdjlAdapter;
    /**
     * The adapter's rows: cleared on page 1 and appended to on later pages, with
     * notifyDataSetChanged after each change.
     */
    List<GetattendanceloglistBean.DataanBean> mListData = new ArrayList<>();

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
        viewMyTopBar.setCenterTextView("签到记录");
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mQdjlAdapter = new QdjlAdapter(R.layout.adapter_qdjl, mListData);
        rvPaging.setAdapter(mQdjlAdapter);
        // setPaging receives the adapter before the first request is sent.
        setPaging(mQdjlAdapter, true);
        getattendanceloglist();
    }

    @Override
    public void getPagingData(int currentPage) {
        // The request reads the CurrentPage field, not the currentPage argument, so it sees
        // whatever value the super call leaves there.
        super.getPagingData(currentPage);
        getattendanceloglist();
    }

    private void getattendanceloglist() {
        // Sends the token, the user's phone and id, and the page number taken from CurrentPage.
        OkGo.<String>post(HttpUrl.getattendanceloglist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetattendanceloglistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetattendanceloglistBean response) {
                        try {
                            // Page 1 clears the rows before the success check, so even a failed
                            // refresh empties mListData and the shown list.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mQdjlAdapter.notifyDataSetChanged();
                            }
                            if (response.isSuccess()) {
                                if (response.getDataan() != null && response.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    mListData.addAll(response.getDataan());
                                    mQdjlAdapter.notifyDataSetChanged();
                                    // A page with rows passes the next page number to isLastPage.
                                    // For example, page 2 with rows calls isLastPage(3), while
                                    // page 2 with no rows calls isLastPage(2).
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
                                    // The empty layout appears only when the first page is empty;
                                    // an empty later page keeps the rows already on screen.
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // A non-success reply shows its message and skips isLastPage, so
                                // paging state is left as it was.
                                doToast(response.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response, such as one caused by a
                            // null field, goes to sendError.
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
