/*
 * Shows a single, unpaged list filtered by the "tiaojian" argument and lets the user submit a row
 * after confirming. initUI binds the adapter to mListData and loads once, and getData reloads on
 * demand. Each successful response replaces the whole list and switches between the RecyclerView
 * and the llDataNull placeholder. A successful submit posts the row id and opens RwActivity, and a
 * bottom popup is kept for reuse once built.
 */
package com.prirovia.dsk.module.wd.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.activity.RwActivity;
import com.prirovia.dsk.module.wd.adapter.RwAdapter;
import com.prirovia.dsk.module.wd.bean.GetbundlelistBean;
import com.prirovia.dsk.utils.DialogUtils;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.prirovia.dsk.view.pop.MyBottomPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RwFragment extends BaseFragment {

    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    /**
     * Built on mListData itself, so list changes show only after notifyDataSetChanged.
     */
    RwAdapter mRwAdapter;
    List<GetbundlelistBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initUI() {
        mRwAdapter = new RwAdapter(R.layout.adapter_rw, mListData);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(mRwAdapter);
        // tv_dh is the only registered child id, so the listener below needs no id switch: any
        // child click it receives comes from that view.
        mRwAdapter.addChildClickViewIds(R.id.tv_dh);
        mRwAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DialogUtils.showDialog(mContext, "您确定兑换？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When the user confirms, the bundle id is read from the row at the
                        // click-time position and passed on unchanged as a String.
                        duihuanbundle(mListData.get(position).getId());
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        getbundlelist();
    }

    /**
     * Reloads only while the inherited isInit flag is false. It resets CurrentPage to 1, although
     * getbundlelist sends no page, so this list is always fetched whole.
     */
    public void getData() {
        if (!isInit) {
            CurrentPage = 1;
            getbundlelist();
        }
    }

    /**
     * Requires an arguments Bundle; if getArguments() is null, building the request throws. No
     * page parameter is sent, unlike the paged list in LjddFragment.
     */
    private void getbundlelist() {
        OkGo.<GetbundlelistBean>post(HttpUrl.getbundlelist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("tiaojian", getArguments().getString("tiaojian"))
                .execute(new OkGoCallBack<GetbundlelistBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(GetbundlelistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // The list is cleared only on success, so a failed response keeps
                                // the previous rows on screen while its message is toasted. On the
                                // empty branch the adapter is not notified; the RecyclerView is
                                // hidden instead.
                                mListData.clear();
                                // An empty or null list hides the RecyclerView and shows the
                                // placeholder.
                                if (bean.getDataan() != null && bean.getDataan().size() != 0) {
                                    rvPaging.setVisibility(View.VISIBLE);
                                    llDataNull.setVisibility(View.GONE);
                                    mListData.addAll(bean.getDataan());
                                    mRwAdapter.notifyDataSetChanged();
                                } else {
                                    rvPaging.setVisibility(View.GONE);
                                    llDataNull.setVisibility(View.VISIBLE);
                                }

                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }
                });
    }

    /**
     * Posts bundle_id. On success it opens RwActivity without reloading this list; on failure it
     * only toasts the server message.
     */
    private void duihuanbundle(String bundleId) {
        OkGo.<AllBean>post(HttpUrl.duihuanbundle)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("bundle_id", bundleId)
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast("兑换成功");
                                Intent intent = new Intent(mContext, RwActivity.class);
                                startActivity(intent);
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }
                });
    }

    /**
     * Created lazily by showFbxqPop and then kept, so later calls show the same popup instance
     * again.
     */
    BasePopupView mFbxqPop;

    private void showFbxqPop() {
        if (mFbxqPop == null) {
            // The first call builds a bottom popup from pop_fbxq with an empty initView, so the
            // layout is shown as inflated. Touching outside the popup dismisses it.
            mFbxqPop = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {
                        @Override
                        protected int getLayout() {
                            return R.layout.pop_fbxq;
                        }

                        @Override
                        public void initView() {

                        }
                    })
                    .show();
        } else {
            mFbxqPop.show();
        }
    }
}
