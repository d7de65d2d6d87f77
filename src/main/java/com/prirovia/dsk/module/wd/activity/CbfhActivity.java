/*
 * Shows the signed-in user's paged list from the getholdinglist endpoint in a RecyclerView with
 * swipe-to-refresh, and lets the user cancel an entry after confirming in a dialog. initUI sets up
 * the top bar, the adapter and paging, then loads the first page. Later pages load through
 * getPagingData, and every request reads the inherited CurrentPage counter. Both requests post the
 * same token, mobile and user_id fields. A successful cancel resets CurrentPage to 1 and reloads,
 * and so does onNewIntent, so mListData is rebuilt from the server each time.
 */
package com.prirovia.dsk.module.wd.activity;

import android.content.DialogInterface;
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
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.adapter.CbfhAdapter;
import com.prirovia.dsk.module.wd.bean.GetholdinglistBean;
import com.prirovia.dsk.utils.DialogUtils;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CbfhActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    CbfhAdapter mCbfhAdapter;
    /**
     * Passed by reference to the adapter in initUI and never replaced. It is cleared when page 1
     * loads and appended to on later pages, so each change must be followed by
     * notifyDataSetChanged before the RecyclerView shows it.
     */
    List<GetholdinglistBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paging_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields above to the views in this activity's content.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("持币分红");
        viewMyTopBar.setRightTextVisibility(true);
        viewMyTopBar.setRightText("添加");
        // Tapping the right-hand top bar text opens TjCbfhActivity.
        viewMyTopBar.setRightTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TjCbfhActivity.class);
                startActivity(intent);
            }
        });
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter reads mListData directly, so later clear and addAll calls on that list
        // change what it shows.
        mCbfhAdapter = new CbfhAdapter(R.layout.adapter_jl_list, mListData);
        rvPaging.setAdapter(mCbfhAdapter);
        setPaging(mCbfhAdapter, true);
        mCbfhAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Asks for confirmation first: the positive button cancels the tapped entry, and
                // the negative button only closes the dialog.
                DialogUtils.showDialog(mContext, "是否取消锁仓？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the id from mListData at the position captured by the click, so
                        // the list must still hold the same rows when the button is pressed.
                        quxiaoholding(mListData.get(position).getId());
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Loads the first page as soon as the UI is set up.
        getholdinglist();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets paging before reloading, so the response handler clears the old rows instead of
        // appending to them.
        CurrentPage = 1;
        getholdinglist();
    }

    @Override
    public void getPagingData(int page) {
        // The base call receives the requested page, but the request itself reads CurrentPage, not
        // this argument.
        super.getPagingData(page);
        getholdinglist();
    }

    /**
     * 获取持币分红列表
     */
    private void getholdinglist() {
        // Posts the user's credentials with the current page; the handler below replaces or
        // appends rows depending on CurrentPage.
        OkGo.<String>post(HttpUrl.getholdinglist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetholdinglistBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {
                    }

                    @Override
                    protected void mySuccess(GetholdinglistBean bean) {
                        try {
                            // On page 1 the old rows are cleared before the success flag is
                            // checked, so even a failed first-page response leaves the list empty.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mCbfhAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    mListData.addAll(bean.getDataan());
                                    mCbfhAdapter.notifyDataSetChanged();
                                    // Rows arrived, so the next page number is reported; for
                                    // example, page 2 with 10 rows passes 3.
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    // An empty or null page reports the current number, for
                                    // example 3 for an empty page 3. Only on page 1 does the
                                    // placeholder replace the list, so rows already loaded stay
                                    // visible when a later page comes back empty.
                                    isLastPage(CurrentPage);
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while applying the response goes to sendError instead
                            // of escaping the callback.
                            sendError();
                        }
                    }
                });
    }


    /**
     * 取消锁仓
     *
     * @param holdingId
     */
    private void quxiaoholding(String holdingId) {
        // Sends the chosen holding_id together with the same credentials used by the list request.
        OkGo.<String>post(HttpUrl.quxiaoholding)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("holding_id", holdingId)
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {
                    }

                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast("取消成功");
                                // On success the list is reloaded from page 1, so the rows are
                                // rebuilt from the server's current data.
                                CurrentPage = 1;
                                getholdinglist();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }
                });
    }
}
