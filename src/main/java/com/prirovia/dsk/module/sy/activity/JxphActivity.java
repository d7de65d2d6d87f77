/*
 * Shows a paged ranking list, with the page number kept in the base class's CurrentPage. initUI
 * builds the adapter over mListData, hands it to setPaging and requests the first page. Later
 * pages arrive through getPagingData, which re-runs the same request. The response handler clears
 * the list on page 1 and appends rows otherwise. It also tells the base class through isLastPage
 * whether more can be loaded.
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
import com.prirovia.dsk.module.sy.adapter.JxphAdapter;
import com.prirovia.dsk.module.sy.bean.GetjiaxiaolistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class JxphActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;

    List<GetjiaxiaolistBean.DataanBean> mListData = new ArrayList<>();
    JxphAdapter mJxphAdapter;

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("驾校排行");

        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mJxphAdapter = new JxphAdapter(R.layout.adapter_jxph, mListData);
        rvPaging.setAdapter(mJxphAdapter);
        // Hands the adapter to the base class's paging support before the first request is sent.
        setPaging(mJxphAdapter,true);

        getjiaxiaolist();
    }

    /**
     * Runs super first, so the request below sends whatever CurrentPage holds once the base class
     * has handled the requested page.
     */
    @Override
    public void getPagingData(int currentPage) {
        super.getPagingData(currentPage);
        getjiaxiaolist();
    }

    private void getjiaxiaolist() {
        // Posts the token, phone number, user id and CurrentPage. mySuccess reads CurrentPage
        // again when the response arrives, to choose between refresh and append.
        OkGo.<String>post(HttpUrl.getjiaxiaolist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetjiaxiaolistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetjiaxiaolistBean getjiaxiaolistBean) {
                        try {
                            //下拉刷新模块代码
                            if(CurrentPage == 1){
                                // Page 1 is a refresh: clearing the list makes the new results
                                // replace the old rows instead of following them. This happens
                                // before the success check, and the adapter is told at once.
                                isFirstPage();
                                mListData.clear();
                                mJxphAdapter.notifyDataSetChanged();
                            }

                            if (getjiaxiaolistBean.isSuccess()) {
                                //下拉刷新模块代码
                                if (getjiaxiaolistBean.getDataan() != null
                                        && getjiaxiaolistBean.getDataan().size() > 0) {
                                    // When rows are present, the list is shown and the new page is
                                    // appended after earlier pages. isLastPage then receives the
                                    // next page number. Example: page 2 returning rows appends
                                    // them and passes 3.
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    mListData.addAll(getjiaxiaolistBean.getDataan());
                                    mJxphAdapter.notifyDataSetChanged();
                                    //是否禁用加载更多操作
                                    isLastPage(CurrentPage + 1);
                                }else{
                                    //下拉刷新模块代码
                                    isLastPage(CurrentPage);

                                    // An empty reply passes the current page itself to isLastPage.
                                    // Only on page 1 does it also swap in the empty-state view, so
                                    // an empty page 3 leaves the rows of pages 1 and 2 on screen.
                                    if(CurrentPage == 1){
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // A false isSuccess only shows a toast. On page 1 the list was
                                // already cleared above, so no rows remain visible.
                                doToast(getjiaxiaolistBean.getMessage());
                            }
                        }catch (Exception e){
                            // Exceptions from reading the response or updating views go to
                            // sendError.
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
        return R.layout.activity_paging_list;
    }
}
