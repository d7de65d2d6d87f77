/*
 * Runs a practice session over topics fetched from the server, showing one ViewPager page per
 * topic and adding pages as the user answers. getData stores every topic in mResultList but builds
 * a page for the first one only. Each answer reported through nextTopic appends the next topic's
 * page and raises the correct or wrong counter. The page listener and nextTopic both decide
 * whether the next button shows, which depends on a later topic existing and, on page changes, on
 * the current page's mIsDt flag.
 */
package com.prirovia.dsk.module.sy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.adapter.MyPagerAdapter;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.ks.bean.GettopiclistBean;
import com.prirovia.dsk.module.sy.fragment.ZxlxFragment;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

//在线考试-专项练习
public class ZxlxActivity extends BaseActivity {


    @BindView(R.id.tv_dcNum)
    TextView tvDcNum;
    @BindView(R.id.tv_duiNum)
    TextView tvDuiNum;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_ydts)
    TextView tvYdts;
    @BindView(R.id.tv_tNum)
    TextView tvTNum;
    //适配器
    MyPagerAdapter mMyPagerAdapter;
    /**
     * Pages built so far, in topic order: the page at index i shows topic i of mResultList.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Every topic from getData, in page order; nextTopic reads the next unbuilt topic from here.
     */
    List<GettopiclistBean.DataanBean> mResultList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxlx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        getData();
        vpViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page numbers are shown from 1, e.g. position 0 displays 1.
                tvYdts.setText("" + (position + 1));
                // With 5 topics, position 4 gives 5 < 5, which is false, so the button hides on
                // the last page regardless of mIsDt.
                if (position + 1 < mResultList.size() && ((ZxlxFragment) fragmentList.get(position)).mIsDt) {
                    tvNext.setVisibility(View.VISIBLE);
                } else {
                    tvNext.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Moves one page forward from the page now showing.
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1);
    }


    public void getData() {
        // Requests the topics for type_id 0 with the user's token, phone and id.
        OkGo.<GettopiclistBean>post(HttpUrl.gettypetopiclist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("type_id", 0)
                .execute(new OkGoCallBack<GettopiclistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GettopiclistBean bean) {
                        try {
                            // Topics are added before the success check, so they land in
                            // mResultList even when the reply reports a failure.
                            mResultList.addAll(bean.getDataan());
                            if (bean.isSuccess()) {
                                // Only the first topic gets a page now; an empty list makes get(0)
                                // throw, and the catch reports it through sendError().
                                GettopiclistBean.DataanBean item = bean.getDataan().get(0);

                                ZxlxFragment mZxlxFragment = new ZxlxFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("item", item);
                                bundle.putString("flag", "ZxlxActivity"); //标记是从哪个页面跳转过去的
                                mZxlxFragment.setArguments(bundle);
                                fragmentList.add(mZxlxFragment);

                                // A limit of 1000 keeps every built page alive instead of letting
                                // the pager destroy pages far from the current one.
                                vpViewPager.setOffscreenPageLimit(1000);
                                mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList);
                                vpViewPager.setAdapter(mMyPagerAdapter);
                                // Shows the total, e.g. /20 for 20 topics, next to the current
                                // page number in tvYdts.
                                tvTNum.setText("/" + bean.getDataan().size());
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


    //方法，每次添加fragment
    public void nextTopic(boolean duiHuo) {
        // Adds one page, for the first topic without one, while some topics still have none.
        if (mResultList.size() != fragmentList.size()) {
            // The next unbuilt topic sits at index fragmentList.size(); e.g. with 3 pages built,
            // topic 3 becomes the fourth page.
            GettopiclistBean.DataanBean item = mResultList.get(fragmentList.size());
            ZxlxFragment mZxlxFragment = new ZxlxFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", item);
            bundle.putString("flag", "ZxlxActivity"); //标记是从哪个页面跳转过去的
            mZxlxFragment.setArguments(bundle);
            fragmentList.add(mZxlxFragment);
            // The pager sees the new page only after the adapter is notified.
            mMyPagerAdapter.notifyDataSetChanged();
        }

        if (duiHuo) {
            // After a correct answer the pager moves forward, unless it already shows the last
            // built page.
            if ((fragmentList.size() - 1) != vpViewPager.getCurrentItem()) {
                vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1);
            }

            // The counters are kept only as text, so each TextView must already hold an integer,
            // or parseInt throws.
            tvDuiNum.setText("" + (Integer.parseInt(tvDuiNum.getText().toString()) + 1));
        } else {
            tvDcNum.setText("" + (Integer.parseInt(tvDcNum.getText().toString()) + 1));
            // After a wrong answer the user moves on by hand; the next button appears only if
            // another topic follows the current page.
            if (vpViewPager.getCurrentItem() + 1 < mResultList.size()) {
                tvNext.setVisibility(View.VISIBLE);
            } else {
                tvNext.setVisibility(View.GONE);
            }
        }
    }
}
