/*
 * Shows the car models for the series id passed in the launching intent, using the same layout as
 * the series list. initUI sets the title, attaches ChexinglbAdapter to the shared mListData list
 * and starts the single request made by getchexing. The reply either fills the list and hides the
 * empty-state layout, or shows that layout when the list is null or empty. A refused request only
 * shows the server's message.
 */
package com.prirovia.dsk.module.sy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sy.adapter.ChexinglbAdapter;
import com.prirovia.dsk.module.sy.bean.GetchexingBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ChexinglbActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;

    ChexinglbAdapter mChexinglbAdapter;
    /**
     * Shared by reference with the adapter, so new rows appear only once additions are followed by
     * notifyDataSetChanged.
     */
    List<GetchexingBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // activity_list is shared with the series screen, which binds the same three view ids.
        return R.layout.activity_list;
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("车型列表");

        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mChexinglbAdapter = new ChexinglbAdapter(R.layout.adapter_chexinglb, mListData);
        rvPaging.setAdapter(mChexinglbAdapter);
        mChexinglbAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        getchexing();
    }

    private void getchexing() {
        // The series id is read from the series_id extra that ChexilbActivity sets; if that extra
        // is missing, null is read here.
        OkGo.<String>post(HttpUrl.getchexing)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("series_id", getIntent().getStringExtra("series_id"))
                .execute(new OkGoCallBack<GetchexingBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetchexingBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    // Appending rather than replacing keeps a single copy of each
                                    // model only because getchexing runs once, from initUI.
                                    mListData.addAll(bean.getDataan());
                                    mChexinglbAdapter.notifyDataSetChanged();
                                } else {
                                    // With no models, the recycler is hidden and the empty-state
                                    // layout is shown in its place.
                                    llDataNull.setVisibility(View.VISIBLE);
                                    rvPaging.setVisibility(View.GONE);
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Exceptions raised while handling the reply are passed to sendError
                            // instead of escaping the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

}
