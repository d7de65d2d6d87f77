/*
 * Shows the guide entries as a two-column grid filled by one POST request, and opens a tapped
 * entry in WebDataActivity. initUI builds the adapter over mListData, wires the click listener and
 * then calls getzhinanlist. The callback appends the returned rows to that same list and switches
 * between the grid and the empty-state layout. No paging or refresh is set up here.
 */
package com.prirovia.dsk.module.wd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.WebDataActivity;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.adapter.XsznAdapter;
import com.prirovia.dsk.module.wd.bean.GetzhinanlistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：新手指南
 */

public class XsznActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;

    XsznAdapter mXsznAdapter;
    /**
     * The adapter holds this list by reference, so rows added here appear after
     * notifyDataSetChanged, and a click position indexes straight into it.
     */
    List<GetzhinanlistBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("新手指南");

        mXsznAdapter = new XsznAdapter(R.layout.adapter_xszn, mListData);
        //宫格布局
        rvPaging.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvPaging.setAdapter(mXsznAdapter);

        //点击
        mXsznAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, WebDataActivity.class);
                intent.putExtra("title", "新手指南");
                // The entry's description is passed under the key urlData, with a fixed title
                // under the key title.
                intent.putExtra("urlData", mListData.get(position).getDescription());
                startActivity(intent);
            }
        });

        getzhinanlist();

    }

    private void getzhinanlist() {
        OkGo.<GetzhinanlistBean>post(HttpUrl.getzhinanlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetzhinanlistBean>(mContext, true) {
            @Override
            protected void mySuccess(GetzhinanlistBean result) {
                try {
                    if (result.isSuccess()) {
                        // A null list and an empty list are handled the same way: the grid is
                        // hidden and the empty-state layout is shown.
                        if (result.getDataan()!=null&&result.getDataan().size()>0) {
                            llDataNull.setVisibility(View.GONE);
                            rvPaging.setVisibility(View.VISIBLE);
                            // Rows are appended, not replaced, so a second successful call would
                            // add its rows after the first batch.
                            mListData.addAll(result.getDataan());
                            mXsznAdapter.notifyDataSetChanged();

                        } else {
                            llDataNull.setVisibility(View.VISIBLE);
                            rvPaging.setVisibility(View.GONE);
                        }

                    } else {
                        // When isSuccess is false, only the server message is shown and both views
                        // keep their current visibility.
                        doToast(result.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while handling the result, such as a null field in the
                    // response, goes to sendError instead of escaping the callback.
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
        // Fills the three @BindView fields through XsznActivity_ViewBinding, using the window's
        // decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }
}
