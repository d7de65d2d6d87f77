/*
 * Shows a block of team figures and a paged, pull-to-refresh list filtered by the shiming value.
 * initUI attaches WdtdAdapter to mListData, then requests the summary from getmytuanduiinfo and
 * the first list page from gettuanduilist. The two tabs reset CurrentPage to 1 and switch shiming
 * between "1" and "2" before reloading. A page-1 reply clears the list, later pages append to it,
 * and each non-empty reply tells isLastPage which page could come next.
 */
package com.prirovia.dsk.module.wd.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.adapter.WdtdAdapter;
import com.prirovia.dsk.module.wd.bean.GetmytuanduiinfoBean;
import com.prirovia.dsk.module.wd.bean.GettuanduilistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class WdtdActivity extends BaseActivity {
    @BindView(R.id.tv_ysm)
    TextView tvYsm;
    @BindView(R.id.tv_wsm)
    TextView tvWsm;
    @BindView(R.id.tv_dqrs)
    TextView tvDqrs;
    @BindView(R.id.tv_tdrs)
    TextView tvTdrs;
    @BindView(R.id.tv_xqrs)
    TextView tvXqrs;
    @BindView(R.id.tv_dqsm)
    TextView tvDqsm;
    @BindView(R.id.tv_tdsm)
    TextView tvTdsm;
    @BindView(R.id.tv_xqsm)
    TextView tvXqsm;
    @BindView(R.id.tv_dqxxz)
    TextView tvDqxxz;
    @BindView(R.id.tv_xqxxz)
    TextView tvXqxxz;
    @BindView(R.id.tv_ztrs)
    TextView tvZtrs;
    @BindView(R.id.tv_ztsm)
    TextView tvZtsm;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;

    /**
     * The list handed to WdtdAdapter. It is cleared and appended in place, never replaced, so the
     * adapter always refers to this same list.
     */
    List<GettuanduilistBean.DataanBean> mListData = new ArrayList<>();
    WdtdAdapter mWdtdAdapter;

    /**
     * Filter sent with every list request. It starts at "1", the same value the tv_ysm tab sets.
     */
    String shiming = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wdtd;
    }

    @Override
    protected void initUI() {
        mWdtdAdapter = new WdtdAdapter(R.layout.adapter_wdtd, mListData);

        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(mWdtdAdapter);
        setPaging(mWdtdAdapter, true);

        // The summary and the first page are requested independently, and neither waits for the
        // other.
        getmytuanduiinfo();
        gettuanduilist();
    }

    @Override
    public void getPagingData(int page) {
        super.getPagingData(page);
        gettuanduilist();
    }

    @OnClick({R.id.tv_ysm, R.id.tv_wsm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ysm:
                // Restarting at page 1 makes the reply clear the old rows first. Without this
                // reset, rows for the new filter would be appended after rows for the old one.
                CurrentPage = 1;
                shiming = "1";
                setSelectState(tvYsm, tvWsm);

                gettuanduilist();
                break;
            case R.id.tv_wsm:
                CurrentPage = 1;
                shiming = "2";
                setSelectState(tvWsm, tvYsm);

                gettuanduilist();
                break;
        }
    }

    /**
     * Copies ten payload values into the header TextViews. If handling throws, for example because
     * getDataan() is null, the code calls sendError and views set before that point keep their new
     * text.
     */
    private void getmytuanduiinfo() {
        OkGo.<GetmytuanduiinfoBean>post(HttpUrl.getmytuanduiinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetmytuanduiinfoBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetmytuanduiinfoBean bean) {
                        try {
                            if (bean.isSuccess()) {

                                tvZtrs.setText(bean.getDataan().getZhitui_renshu());
                                tvTdrs.setText(bean.getDataan().getZhituitd_renshu());

                                tvZtsm.setText(bean.getDataan().getZhitui_shiming());
                                tvTdsm.setText(bean.getDataan().getZhituitd_shiming());

                                tvDqxxz.setText(bean.getDataan().getZhituitddq_xuexizhi());
                                tvXqxxz.setText(bean.getDataan().getZhituitdxq_uexizhi());

                                tvDqsm.setText(bean.getDataan().getZhituitddq_shiming());
                                tvXqsm.setText(bean.getDataan().getZhituitdxq_shiming());
                                tvDqrs.setText(bean.getDataan().getZhituitddx_renshu());
                                tvXqrs.setText(bean.getDataan().getZhituitdxq_renshu());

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

    private void gettuanduilist() {
        OkGo.<GettuanduilistBean>post(HttpUrl.gettuanduilist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .params("shiming", shiming)
                .execute(new OkGoCallBack<GettuanduilistBean>(mContext, true) {

                    @Override
                    protected void mySuccess(GettuanduilistBean bean) {
                        try {
                            // The list is cleared before the isSuccess check. So a page-1 reply
                            // that reports failure also leaves the list empty, with only a toast
                            // shown.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mWdtdAdapter.notifyDataSetChanged();
                            }

                            if (bean.isSuccess()) {
                                // A non-empty page is appended and passes CurrentPage + 1 to
                                // isLastPage; a null or empty page passes CurrentPage unchanged.
                                // For example, page 3 with rows calls isLastPage(4), and page 3
                                // with none calls isLastPage(3).
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    mListData.addAll(bean.getDataan());
                                    mWdtdAdapter.notifyDataSetChanged();

                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);

                                    // The placeholder replaces the list only when page 1 comes
                                    // back empty. An empty later page keeps the rows already
                                    // shown.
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

                    // Empty, so after a failed request the list and placeholder keep their current
                    // state.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Gives the chosen tab white text over the wdtd_select drawable, and gives the other tab dark
     * text with no background. Callers pass the tapped tab first.
     */
    private void setSelectState(TextView select_view, TextView unselect_view) {
        select_view.setTextColor(Color.parseColor("#ffffff"));
        unselect_view.setTextColor(Color.parseColor("#333333"));

        select_view.setBackground(getResources().getDrawable(R.mipmap.wdtd_select));
        unselect_view.setBackground(null);
    }
}
