/*
 * Shows the result list for the query entered in WzcxActivity. initUI sets the title, attaches a
 * ChexilbAdapter over mListData and calls getweigui. getweigui posts the four intent extras
 * together with the user's token, phone and id. Its callback appends returned rows to mListData
 * and notifies the adapter, so the adapter and the row-click handler read the same list object.
 * Tapping a row opens ChexinglbActivity with that row's id as series_id.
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
import com.prirovia.dsk.module.sy.adapter.ChexilbAdapter;
import com.prirovia.dsk.module.sy.bean.GetchexiBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class WzcxDetailsActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    ChexilbAdapter mChexilbAdapter;
    /**
     * Owned by the activity and shared with the adapter. Rows are only appended, never removed.
     */
    List<GetchexiBean.DataanBean> mListData = new ArrayList<>();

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
        viewMyTopBar.setCenterTextView("违章详情");
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mChexilbAdapter = new ChexilbAdapter(R.layout.adapter_chexilb,mListData);
        rvPaging.setAdapter(mChexilbAdapter);
        mChexilbAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext,ChexinglbActivity.class);
                // Reads from the same list the adapter draws, so the position maps directly to the
                // tapped row.
                intent.putExtra("series_id",mListData.get(position).getId());
                startActivity(intent);
            }
        });
        getweigui();
    }

    /**
     * Called once from initUI. A successful response fills the list, one row a violation, or shows
     * the empty view; on one marked unsuccessful, the server message is shown as a toast.
     */
    private void getweigui() {
        OkGo.<GetchexiBean>post(HttpUrl.getweigui)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hphm",getIntent().getStringExtra("hphm"))
                .params("hpzl",getIntent().getStringExtra("hpzl"))
                .params("engineno", getIntent().getStringExtra("engineno"))
                .params("classno", getIntent().getStringExtra("classno"))
                .execute(new OkGoCallBack<GetchexiBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetchexiBean bean) {
                        try {
                            if (!bean.isSuccess()) {
                                doToast(bean.getMessage());
                            } else if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                llDataNull.setVisibility(View.GONE);
                                rvPaging.setVisibility(View.VISIBLE);
                                mListData.addAll(bean.getDataan());
                                mChexilbAdapter.notifyDataSetChanged();
                            } else {
                                llDataNull.setVisibility(View.VISIBLE);
                                rvPaging.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Any exception thrown while handling the bean goes to sendError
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
