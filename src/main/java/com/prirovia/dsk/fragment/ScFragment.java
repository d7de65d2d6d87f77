/*
 * Shows a banner filled by the facade request above a two-column grid of wares fetched page by
 * page from getwareslist; tapping a row opens ScDetailsActivity with that item. Paging state lives
 * in BaseFragment: the shared CurrentPage field picks the page to request, getPagingData is the
 * hook for loading another page, and each reply reports back through isFirstPage and isLastPage.
 * Both lists are cleared and refilled in place, each followed by notifyDataSetChanged on its
 * adapter.
 */
package com.prirovia.dsk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.FacadeBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sc.activity.ScDetailsActivity;
import com.prirovia.dsk.module.sc.adapter.ScAdapter;
import com.prirovia.dsk.module.sc.adapter.ScBannerAdapter;
import com.prirovia.dsk.module.wd.bean.GetwareslistBean;
import com.prirovia.dsk.utils.GridSpacingItemDecoration;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.utils.DisplayUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ScFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;

    ScBannerAdapter mScBannerAdapter;
    /**
     * Banner items, cleared and refilled in place whenever facade succeeds.
     */
    List<FacadeBean.DataanBean.BannerBean> mScBannerList = new ArrayList<>();

    ScAdapter mScAdapter;
    List<GetwareslistBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sc;
    }

    @Override
    protected void initUI() {
        mScBannerAdapter = new ScBannerAdapter(mScBannerList, mContext);
        banner.setBannerGalleryEffect(18, 10);
        banner.setAdapter(mScBannerAdapter);

        // Two columns here match the span of 2 given to the spacing decoration below.
        rvPaging.setLayoutManager(new GridLayoutManager(mContext,2));

        mScAdapter = new ScAdapter(R.layout.adapter_sc,mListData);
        rvPaging.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtils.dip2px(mContext,15),false));
        rvPaging.setAdapter(mScAdapter);

        setPaging(mScAdapter,true);

        mScAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, ScDetailsActivity.class);
                // position indexes mListData directly, which lines up with the grid because rows
                // are only appended or cleared together with an adapter notify.
                intent.putExtra("item", mListData.get(position));
                startActivity(intent);
            }
        });

        // The two requests run independently, so the banner and the list can fill in either order.
        facade();
        getwareslist();
    }

    @Override
    public void getPagingData(int CurrentPage) {
        super.getPagingData(CurrentPage);
        getwareslist();
    }

    private void facade() {
        OkGo.<String>post(HttpUrl.facade)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<FacadeBean>(mContext,true) {
                    @Override
                    protected void mySuccess(FacadeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                mScBannerList.clear();
                                mScBannerList.addAll(bean.getDataan().getBanner2());
                                mScBannerAdapter.notifyDataSetChanged();
                            } else {
                                doToast(bean.getMessage());
                            }

                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Posts the user's token, phone and id with page set to CurrentPage and merges the reply into
     * mListData.
     */
    private void getwareslist(){
        OkGo.<String>post(HttpUrl.getwareslist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page",CurrentPage)
                .execute(new OkGoCallBack<GetwareslistBean>(mContext,false) {
                    @Override
                    protected void mySuccess(GetwareslistBean bean) {
                        try {
                            // Page 1 starts from an empty list before isSuccess is checked, so a
                            // refresh drops old rows even when the reply reports failure.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mScAdapter.notifyDataSetChanged();
                            }

                            if (bean.isSuccess()) {
                                // A page with rows is appended and reports CurrentPage+1 to
                                // isLastPage, e.g. page 3 passes 4; an empty or null dataan passes
                                // CurrentPage itself.
                                if (bean.getDataan()!=null && bean.getDataan().size()>0){
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    mListData.addAll(bean.getDataan());
                                    mScAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage+1);
                                }else {
                                    isLastPage(CurrentPage);
                                    // The empty-data layout replaces the grid only when page 1 is
                                    // empty; an empty later page keeps the rows already loaded.
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                doToast(bean.getMessage());
                            }

                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }


                });
    }

    /**
     * Skipped while isInit is true; otherwise reloads the banner and restarts the list at page 1.
     */
    public void refreshData() {
        if (!isInit) {
            facade();
            CurrentPage = 1;
            getwareslist();
        }
    }

}
