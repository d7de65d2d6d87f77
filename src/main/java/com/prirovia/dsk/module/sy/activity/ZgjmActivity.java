/*
 * Searches by keyword and shows the returned entries in a vertical list, switching to an
 * empty-state layout when nothing comes back. initUI attaches the adapter over mListData and runs
 * one search with whatever the keyword field holds at that point. Later searches come from the
 * submit button, which refuses an empty keyword. Each successful non-empty reply replaces the
 * whole list.
 */
package com.prirovia.dsk.module.sy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sy.adapter.ZgjmAdapter;
import com.prirovia.dsk.module.sy.bean.GetoneiromancyBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

//周公解梦
public class ZgjmActivity extends BaseActivity {
    ZgjmAdapter mZgjmAdapter;
    /**
     * Backing list shared with mZgjmAdapter; cleared and refilled on each non-empty reply.
     */
    List<GetoneiromancyBean.DataanBean> mListData = new ArrayList<>();

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.et_gjz)
    EditText etGjz;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zgjm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the tv_sub click handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("周公解梦");
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mZgjmAdapter = new ZgjmAdapter(R.layout.adapter_zgjm, mListData);
        rvPaging.setAdapter(mZgjmAdapter);
        // This first load sends the keyword field as it stands, without the empty check that
        // onViewClicked applies.
        getoneiromancy();
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // Only a non-empty keyword starts a new request; otherwise the user gets a toast and the
        // list is left as it is.
        if (TextUtils.isEmpty(etGjz.getText().toString())) {
            doToast("请输入关键字");
        } else {
            getoneiromancy();
        }
    }

    //周公解梦
    private void getoneiromancy() {
        // Posts the keyword as q together with the user's token, phone and id.
        OkGo.<GetoneiromancyBean>post(HttpUrl.getoneiromancy)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("q", etGjz.getText().toString())
                .execute(new OkGoCallBack<GetoneiromancyBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetoneiromancyBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // A null or empty dataan shows ll_DataNull and hides the list; the
                                // earlier entries stay in mListData but are not visible.
                                if (bean.getDataan() == null || bean.getDataan().size() <= 0) {
                                    llDataNull.setVisibility(View.VISIBLE);
                                    rvPaging.setVisibility(View.GONE);
                                } else {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    // Clearing before addAll replaces the results, so repeated
                                    // searches do not pile up.
                                    mListData.clear();
                                    mListData.addAll(bean.getDataan());
                                    mZgjmAdapter.notifyDataSetChanged();
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply is reported through
                            // sendError().
                            sendError();
                        }
                    }

                    // A failed request does nothing here.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
