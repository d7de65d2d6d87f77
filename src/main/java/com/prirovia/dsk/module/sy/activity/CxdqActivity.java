/*
 * Shows a list of brands fetched once from HttpUrl.getpinpai and opens ChexilbActivity for the
 * tapped brand. initUI wires a vertical RecyclerView to CxdqAdapter over mListData, registers the
 * click handler, then calls getpinpai. The response callback appends to that same list and
 * switches between the list and the llDataNull placeholder. Clicks index mListData by adapter
 * position, so the adapter and the click handler must keep working on this one list.
 */
package com.prirovia.dsk.module.sy.activity;

import android.content.Intent;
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
import com.prirovia.dsk.module.sy.adapter.CxdqAdapter;
import com.prirovia.dsk.module.sy.bean.GetpinpaiBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型大全
 */
public class CxdqActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;

    /**
     * Shared by the adapter and the click handler; getpinpai appends to it in place and notifies
     * the adapter, so the list object itself is never replaced.
     */
    List<GetpinpaiBean.DataanBean> mListData = new ArrayList<>();
    CxdqAdapter mCxdqAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("车型大全");

        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mCxdqAdapter = new CxdqAdapter(R.layout.adapter_cxdq
                , mListData);
        rvPaging.setAdapter(mCxdqAdapter);
        mCxdqAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Intent intent = new Intent(mContext, ChexilbActivity.class);
                // The brand id goes under the key "brandid"; position can index mListData directly
                // because the adapter was built on that list.
                intent.putExtra("brandid", mListData.get(position).getId());
                startActivity(intent);
            }
        });


        getpinpai();
    }


    private void getpinpai() {

        // Sends token, mobile and user_id as form params; results arrive in mySuccess, and myError
        // is empty, so a failed request changes nothing on screen.
        OkGo.<GetpinpaiBean>post(HttpUrl.getpinpai)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetpinpaiBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetpinpaiBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // A null or empty dataan shows the llDataNull placeholder instead
                                // of an empty list; otherwise the rows are appended and the whole
                                // adapter is redrawn.
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    mListData.addAll(bean.getDataan());
                                    mCxdqAdapter.notifyDataSetChanged();
                                } else {
                                    llDataNull.setVisibility(View.VISIBLE);
                                    rvPaging.setVisibility(View.GONE);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind builds CxdqActivity_ViewBinding for this activity, which fills the
        // @BindView fields.
        ButterKnife.bind(this);
    }


}
