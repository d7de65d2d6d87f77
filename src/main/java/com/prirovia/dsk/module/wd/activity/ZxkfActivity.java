/*
 * Shows a customer-service conversation and lets the user send a new question. initUI hands
 * mListData to a ZxkfAdapter on a vertical RecyclerView and fetches the message list. Tapping
 * iv_fb posts the text field's contents. When the server accepts it, the field is cleared and the
 * list is fetched again, so the new message appears. Both requests send the same token, mobile and
 * user_id parameters. The list request reads the inherited CurrentPage: page 1 replaces mListData
 * and any other page appends to it.
 */
package com.prirovia.dsk.module.wd.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.adapter.ZxkfAdapter;
import com.prirovia.dsk.module.wd.bean.GetcommentslistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:在线客服
 */
public class ZxkfActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate through ZxkfActivity_ViewBinding, as are ivFb and
     * etContext.
     */
    @BindView(R.id.rv_List)
    RecyclerView rvList;
    @BindView(R.id.iv_fb)
    ImageView ivFb;
    @BindView(R.id.et_context)
    EditText etContext;

    ZxkfAdapter mZxkfAdapter;

    /**
     * The list handed to ZxkfAdapter in initUI. getcommentslist refills it and then calls
     * notifyDataSetChanged so the rows redraw.
     */
    List<GetcommentslistBean.DataanBean> mListData = new ArrayList<>();

    @Override
    protected void initUI() {
        mZxkfAdapter = new ZxkfAdapter(R.layout.adapter_zxkf, mListData);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mZxkfAdapter);
        // Fetches the messages as soon as the list is wired, using whatever CurrentPage holds at
        // that moment.
        getcommentslist();
    }


    @OnClick(R.id.iv_fb)
    public void onViewClicked() {
        // TextUtils.isEmpty only checks for length 0. A field holding just spaces is therefore
        // sent, while an empty field shows a prompt and sends nothing.
        if (TextUtils.isEmpty(etContext.getText().toString())) {
            doToast("输入您的问题吧~");
            return;
        }
        addcomments();
    }

    /******************************************************** 网络接口 *****************************************************************/

    /**
     * 客服提交
     */
    private void addcomments() {

        // Posts the typed question. The text is read again at request time, so edits made after
        // the click and before this line are included.
        OkGo.<AllBean>post(HttpUrl.addcomments)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("comments", etContext.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {

                    @Override
                    protected void mySuccess(AllBean bean) {
                        // Any exception inside the success handling goes to sendError instead of
                        // escaping the callback.
                        try {
                            if (bean.isSuccess()) {
                                // Clearing first and then reloading means a successful send leaves
                                // an empty input box and a refreshed conversation.
                                etContext.setText("");
                                getcommentslist();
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

    private void getcommentslist() {
        // first is true only on page 1 and is passed as the callback's second argument. Later
        // pages pass false.
        boolean first = false;
        if (CurrentPage == 1) {
            first = true;
        }
        OkGo.<GetcommentslistBean>post(HttpUrl.getcommentslist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetcommentslistBean>(mContext, first) {

                    @Override
                    protected void mySuccess(GetcommentslistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Page 1 clears the list before adding, so reloading after a send
                                // does not duplicate messages. For example, 10 items on page 1
                                // give 10 rows, and a following page 2 of 10 gives 20.
                                if (CurrentPage == 1) {
                                    mListData.clear();
                                }

                                mListData.addAll(bean.getDataan());
                                mZxkfAdapter.notifyDataSetChanged();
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

    /******************************************************** 以下是声明周期 *****************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the iv_fb click handler to this activity.
        ButterKnife.bind(this);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kfzx;
    }
}
