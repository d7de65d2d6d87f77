/*
 * Shows the car series for the brand id passed in the launching intent. initUI sets the title,
 * attaches ChexilbAdapter to the shared mListData list, registers the item click and starts the
 * single request made by getchexi. The reply either fills the list and hides the empty-state
 * layout, or shows that layout instead. Tapping a series opens ChexinglbActivity with that series'
 * id.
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

public class ChexilbActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;

    ChexilbAdapter mChexilbAdapter;
    /**
     * Owned here but shared by reference with the adapter, so additions show after
     * notifyDataSetChanged; item clicks also index into it by position.
     */
    List<GetchexiBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("车系列表");

        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        mChexilbAdapter = new ChexilbAdapter(R.layout.adapter_chexilb, mListData);
        rvPaging.setAdapter(mChexilbAdapter);
        mChexilbAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The extra key series_id must match the key ChexinglbActivity reads with
                // getStringExtra.
                Intent intent = new Intent(mContext, ChexinglbActivity.class);
                intent.putExtra("series_id", mListData.get(position).getId());
                startActivity(intent);
            }
        });
        getchexi();
    }

    private void getchexi() {
        // The brand id comes from the brandid extra; if the intent lacks it, getStringExtra
        // returns null and that is what gets sent.
        OkGo.<String>post(HttpUrl.getchexi)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("brandid", getIntent().getStringExtra("brandid"))
                .execute(new OkGoCallBack<GetchexiBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetchexiBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    // Results are appended, not replaced, so the list holds a
                                    // single copy of each series only because getchexi runs once
                                    // per screen.
                                    mListData.addAll(bean.getDataan());
                                    mChexilbAdapter.notifyDataSetChanged();
                                } else {
                                    // A successful reply with a null or empty list swaps the
                                    // recycler for the empty-state layout.
                                    llDataNull.setVisibility(View.VISIBLE);
                                    rvPaging.setVisibility(View.GONE);
                                }
                            } else {
                                // A refused request only shows a toast; the views keep their
                                // earlier visibility.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the reply goes to sendError.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

}
