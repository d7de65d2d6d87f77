/*
 * Lists the service entries returned by the server and routes a tapped entry to a screen chosen by
 * its name. initUI binds an adapter to mListData, installs the click handler and sends one
 * request. The response handler fills that list or shows the empty-state view. Only three entry
 * names open a screen; every other name shows a toast, so the list can hold entries that lead
 * nowhere.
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
import com.prirovia.dsk.module.sy.adapter.LjfwAdapter;
import com.prirovia.dsk.module.sy.bean.QuerygetserviceBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class LjfwActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;

    List<QuerygetserviceBean.DataanBean> mListData = new ArrayList<>();
    LjfwAdapter mLjfwAdapter;

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("乐驾服务");

        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mLjfwAdapter = new LjfwAdapter(R.layout.adapter_ljfw, mListData);
        rvPaging.setAdapter(mLjfwAdapter);
        mLjfwAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The switch matches the row's name with String.equals, so a title must match
                // character for character to open its screen. A null name throws
                // NullPointerException instead of reaching default.
                Intent intent = new Intent();
                switch (mListData.get(position).getName()) {
                    case "笑话大全":
                        intent.setClass(mContext, XhdqActivity.class);
                        startActivity(intent);
                        break;
                    case "历史上的今天":
                        intent.setClass(mContext, LssdjtActivity.class);
                        startActivity(intent);
                        break;
                    case "周公解梦":
                        intent.setClass(mContext, ZgjmActivity.class);
                        startActivity(intent);
                        break;
                    // Any name outside the three cases shows the fixed toast and opens nothing.
                    default:
                        doToast("即将上线");
                        break;
                }
            }
        });
        querygetservice();
    }

    /**
     * Posts the token, phone number and user id. The handler below is the only place rows enter
     * mListData.
     */
    private void querygetservice() {
        OkGo.<String>post(HttpUrl.querygetservice)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<QuerygetserviceBean>(mContext, true) {
                    @Override
                    protected void mySuccess(QuerygetserviceBean querygetserviceBean) {
                        try {
                            if (querygetserviceBean.isSuccess()) {
                                // Null or empty data shows the empty-state view instead of the
                                // list. Otherwise entries are appended to mListData and the
                                // adapter is notified, so the positions used by the click handler
                                // match what is drawn.
                                if (querygetserviceBean.getDataan() == null || querygetserviceBean.getDataan().size() <= 0) {
                                    llDataNull.setVisibility(View.VISIBLE);
                                    rvPaging.setVisibility(View.GONE);
                                } else {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    mListData.addAll(querygetserviceBean.getDataan());
                                    mLjfwAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // When isSuccess is false, the server's message is shown as a
                                // toast and the views keep their state.
                                doToast(querygetserviceBean.getMessage());
                            }
                        }catch (Exception e){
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
        return R.layout.activity_list;
    }
}
