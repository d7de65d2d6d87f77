/*
 * Fetches a list from HttpUrl.getjokes once, when the screen is set up, and shows it in the shared
 * list layout with an empty-state view. initUI titles the bar, attaches XhdqAdapter to mListData
 * and calls getjokes, which posts the user's token, phone and id. The callback appends results to
 * mListData and notifies the adapter. A response marked unsuccessful shows its message as a toast,
 * and an exception while handling it goes to sendError.
 */
package com.prirovia.dsk.module.sy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sy.adapter.XhdqAdapter;
import com.prirovia.dsk.module.sy.bean.GetjokesBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class XhdqActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    XhdqAdapter mXhdqAdapter;
    /**
     * Owned here and handed to the adapter. Because results are appended in place, the adapter
     * must be notified after each change.
     */
    List<GetjokesBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("笑话大全");
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mXhdqAdapter = new XhdqAdapter(R.layout.adapter_xhdq,mListData);
        rvPaging.setAdapter(mXhdqAdapter);
        getjokes();
    }

    private void getjokes() {
        OkGo.<GetjokesBean>post(HttpUrl.getjokes)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetjokesBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetjokesBean bean) {
                        try {
                            // Inside a successful response there are two outcomes: rows to show,
                            // or none (null or empty), which shows llDataNull instead.
                            if (bean.isSuccess()) {
                                if (bean.getDataan() != null && bean.getDataan().size()>0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    mListData.addAll(bean.getDataan());
                                    mXhdqAdapter.notifyDataSetChanged();
                                } else {
                                    llDataNull.setVisibility(View.VISIBLE);
                                    rvPaging.setVisibility(View.GONE);
                                }
                            } else {
                                // A response marked unsuccessful leaves both views as they are and
                                // only shows the server message.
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
}
