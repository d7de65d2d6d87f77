/*
 * Fetches the question list from the server during initUI, posting the token, phone and user id.
 * All returned items are stored, but only the first becomes a page. Later pages are added one at a
 * time by nextTopic as answers are reported. nextTopic also moves the pager forward after a
 * correct answer and raises the correct or wrong counter by parsing its current text. When the
 * current page is the last item, it posts dotopic instead and shows the server's message.
 */
package com.prirovia.dsk.module.ks.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.adapter.MyPagerAdapter;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.ks.bean.GettopiclistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class DtFragment extends BaseFragment {

    @BindView(R.id.im_left_topbar)
    ImageView imLeftTopbar;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.tv_ddts)
    TextView tvDdts;
    @BindView(R.id.tv_dtts)
    TextView tvDtts;
    @BindView(R.id.tv_dcts)
    TextView tvDcts;

    /**
     * Pages created so far, in item order, so page index k shows mResultList item k; it grows only
     * in getData and nextTopic.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    MyPagerAdapter mMyPagerAdapter;
    /**
     * Every item from the response; nextTopic uses it to find the item for the next page.
     */
    List<GettopiclistBean.DataanBean> mResultList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dt;
    }

    @Override
    protected void initUI() {
        // 首先获取数据
        getData();

    }


    /**
     * A tap on the pager calls finish on mContext.
     */
    @OnClick(R.id.vp_viewPager)
    public void onViewClicked() {
        mContext.finish();
    }

    public void getData() {
        OkGo.<GettopiclistBean>post(HttpUrl.gettopiclist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GettopiclistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GettopiclistBean bean) {
                        // Any exception here is sent to sendError, including get(0) on an empty
                        // list.
                        try {
                            mResultList.addAll(bean.getDataan());
                            if (bean.isSuccess()) {
                                GettopiclistBean.DataanBean dataanBean = bean.getDataan().get(0);
                                Dt2Fragment dt2Fragment = new Dt2Fragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("item", dataanBean);
                                bundle.putString("flag", "KsFragment");
                                dt2Fragment.setArguments(bundle);
                                fragmentList.add(dt2Fragment);


                                // 设置刷题数量
                                tvDtts.setText(bean.getDataan().size() + "");
                                // Keeps up to 100 pages on each side alive, so answered pages keep
                                // their state when swiped away and back.
                                vpViewPager.setOffscreenPageLimit(100);

                                // 添加适配器
                                mMyPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList);
                                // The adapter uses the child fragment manager and this same
                                // fragmentList, so pages appended later appear after
                                // notifyDataSetChanged.
                                vpViewPager.setAdapter(mMyPagerAdapter);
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

    /**
     * Posts the same three parameters as getData and only shows the returned message as a toast.
     */
    public void dotopic() {
        OkGo.<AllBean>post(HttpUrl.dotopic)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {

                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            doToast(bean.getMessage());
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * With 10 items and current page 3, item 4 is appended as a new page; on page 9 (the last),
     * dotopic is posted instead.
     */
    public void nextTopic(boolean isT){
        // 加载更多题目
        if (mResultList.size() - 1 != vpViewPager.getCurrentItem()) {
            GettopiclistBean.DataanBean dataanBean = mResultList.get(vpViewPager.getCurrentItem() + 1);
            Dt2Fragment dt2Fragment = new Dt2Fragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", dataanBean);
            bundle.putString("flag", "KsFragment");
            dt2Fragment.setArguments(bundle);
            fragmentList.add(dt2Fragment);
            mMyPagerAdapter.notifyDataSetChanged();
        }else {
            dotopic();
        }
        // Each counter must hold integer text for parseInt; for example "4" becomes "5".
        if (isT) {
            // The pager advances only if a page exists past the current one; after a wrong answer
            // it stays put until the next button is used.
            if (fragmentList.size() - 1 != vpViewPager.getCurrentItem()) {
                vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1);
            }
            // 正确数量加一
            tvDdts.setText((Integer.parseInt(tvDdts.getText().toString()) + 1) + "");
        } else {
            // 错误数量加一
            tvDcts.setText((Integer.parseInt(tvDcts.getText().toString()) + 1) + "");
        }
    }
}
