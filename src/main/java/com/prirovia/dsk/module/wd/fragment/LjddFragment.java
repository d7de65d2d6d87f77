/*
 * Shows a paged list filtered by the "status" argument and lets the user run one of two confirmed
 * actions on a row. initUI wires the adapter to the shared mListData list and loads the first
 * page, and getPagingData loads later pages using the inherited CurrentPage. Each response either
 * resets the list (page one) or appends to it, and switches between the RecyclerView and the
 * llDataNull placeholder. Both row actions post the row's id and, on success, set CurrentPage back
 * to 1 and reload, which clears and refills the list.
 */
package com.prirovia.dsk.module.wd.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.adapter.LjddAdapter;
import com.prirovia.dsk.module.wd.bean.GetdaifukuanlistBean;
import com.prirovia.dsk.utils.DialogUtils;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class LjddFragment extends BaseFragment {

    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    /**
     * The adapter is built on mListData itself, so every clear or addAll on that list must be
     * followed by notifyDataSetChanged for the view to match.
     */
    LjddAdapter mLjddAdapter;
    List<GetdaifukuanlistBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_paging;
    }

    @Override
    protected void initUI() {
        mLjddAdapter = new LjddAdapter(R.layout.adapter_ljdd, mListData);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(mLjddAdapter);
        setPaging(mLjddAdapter, true);
        // Only these two child ids trigger onItemChildClick, and the switch below handles exactly
        // them. Clicks on any other child view of a row are ignored.
        mLjddAdapter.addChildClickViewIds(R.id.tv_th, R.id.tv_qrsh);
        mLjddAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_qrsh:
                        DialogUtils.showDialog(mContext, "您确定要收货？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is looked up, when the user confirms, by the position
                                // captured at click time. getId() + "" turns the id into its
                                // String form whatever its declared type.
                                querenshouhuo(mListData.get(position).getId() + "");
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.tv_th:
                        DialogUtils.showDialog(mContext, "您确定要退货？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                woyaotuihuo(mListData.get(position).getId() + "");
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });
        // Loads the first page as soon as the view is set up; later pages come through
        // getPagingData.
        getdaifukuanlist();
    }

    @Override
    public void getPagingData(int currentPage) {
        // The superclass call comes first, so any paging state it changes is in place before
        // getdaifukuanlist reads CurrentPage.
        super.getPagingData(currentPage);
        getdaifukuanlist();
    }

    /**
     * Posts the credentials, the current page and the "status" argument. getArguments() must be
     * non-null, or building the request throws before anything is sent.
     */
    private void getdaifukuanlist() {
        OkGo.<GetdaifukuanlistBean>post(HttpUrl.getdaifukuanlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .params("status", getArguments().getString("status"))
                .execute(new OkGoCallBack<GetdaifukuanlistBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(GetdaifukuanlistBean bean) {
                        try {
                            // On page one the list is emptied before success is checked. A failed
                            // first-page response therefore leaves the list cleared while its
                            // message is toasted.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mLjddAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                // Example: page 1 with 10 rows shows the list and calls
                                // isLastPage(2). Page 2 with no rows then calls isLastPage(2) and
                                // keeps the 10 rows visible, because the placeholder is shown only
                                // when page 1 itself is empty.
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    mListData.addAll(bean.getDataan());
                                    mLjddAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage + 1);
                                } else {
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
                            // Any exception while applying the response, such as a null bean, goes
                            // to sendError instead of propagating out of the callback.
                            sendError();
                        }
                    }
                });
    }

    private void querenshouhuo(String orderId) {
        // Posts the given order_id. On success CurrentPage is reset to 1 before reloading, so the
        // first-page branch clears the stale list rather than appending to it.
        OkGo.<AllBean>post(HttpUrl.querenshouhuo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("order_id", orderId)
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast("确认收货");
                                CurrentPage = 1;
                                getdaifukuanlist();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }
                });
    }

    private void woyaotuihuo(String orderId) {
        // Same flow as querenshouhuo against a different endpoint: post order_id, then on success
        // reset to page 1 and reload, so the row's new state comes from a fresh first page.
        OkGo.<AllBean>post(HttpUrl.woyaotuihuo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("order_id", orderId)
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast("退货");
                                CurrentPage = 1;
                                getdaifukuanlist();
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
