/*
 * Runs a quiz session. getData loads the question list for the mode named by the "flag" extra and
 * shows the first question as a Dt2Fragment page. nextTopic adds one more page per answer and
 * updates the right and wrong counters. mResultList holds every fetched question and fragmentList
 * holds only the pages created so far, so fragmentList.size() is also the index of the next
 * question to show. mMyPagerAdapter is created only by a successful getData, and nextTopic needs
 * it.
 */
package com.prirovia.dsk.module.sy.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.adapter.MyPagerAdapter;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.ks.bean.GettopiclistBean;
import com.prirovia.dsk.module.ks.fragment.Dt2Fragment;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题
 */
public class DtActivity extends BaseActivity {

    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;

    @BindView(R.id.tv_ddts)
    TextView tvDdts;
    @BindView(R.id.tv_dtts)
    TextView tvDtts;
    @BindView(R.id.tv_dcts)
    TextView tvDcts;
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;


    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Every question returned by the server; pages are created from it one at a time, one per
     * answer.
     */
    List<GettopiclistBean.DataanBean> mResultList = new ArrayList<>();

    MyPagerAdapter mMyPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dt;
    }


    @Override
    protected void initUI() {

        // getStringExtra returns null when the extra is missing, and a switch on a null String
        // throws NullPointerException, so callers must pass "flag"; any other value keeps the
        // default title.
        switch (getIntent().getStringExtra("flag")) {
            case "ZxlxFragmentSxlx"://顺序练习
                viewMyTopBar.setCenterTextView("专项练习");
                break;
            case "ZxlxFragmentMnks"://模拟考试
                viewMyTopBar.setCenterTextView("模拟考试");
                break;
        }

        getData();
    }

    /**
     * 获取练习数据
     */
    public void getData() {

        String httpUrl = "";

        // The same flag picks the endpoint: ZxlxFragmentSxlx uses gettypetopiclist and
        // ZxlxFragmentMnks uses getmonitopiclist, and type_id is forwarded from the intent in both
        // cases.
        switch (getIntent().getStringExtra("flag")) {
            case "ZxlxFragmentSxlx"://顺序练习
                httpUrl = HttpUrl.gettypetopiclist;
                break;
            case "ZxlxFragmentMnks"://模拟考试
                httpUrl = HttpUrl.getmonitopiclist;
                break;
        }


        OkGo.<GettopiclistBean>post(httpUrl)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("type_id", getIntent().getStringExtra("type_id"))


                .execute(new OkGoCallBack<GettopiclistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GettopiclistBean bean) {
                        try {
                            // The questions are stored before the success check; a null dataan
                            // makes addAll throw, and the catch turns that into sendError.
                            mResultList.addAll(bean.getDataan());

                            if (bean.isSuccess()) {
                                // Only question 0 gets a page now; an empty list throws
                                // IndexOutOfBoundsException here and goes to sendError.
                                GettopiclistBean.DataanBean item = bean.getDataan().get(0);

                                Dt2Fragment dt2Fragment = new Dt2Fragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("item", item);
                                bundle.putString("flag", "DtActivity");
                                dt2Fragment.setArguments(bundle);
                                fragmentList.add(dt2Fragment);

                                // tvDtts shows the total question count, e.g. "10" for ten
                                // questions, while pages grow one at a time.
                                tvDtts.setText(bean.getDataan().size() + "");

                                // A limit of 1000 keeps that many pages on each side alive, so
                                // pages already answered are not destroyed when the user pages
                                // away.
                                vpViewPager.setOffscreenPageLimit(1000);
                                mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList);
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
     * 添加下一题
     */
    public void nextTopic(boolean isRight) {

        // While there are fewer pages than questions, add the first question without a page. For
        // example, with 10 questions and 3 pages, question 3 is appended, whichever page is shown.
        if (mResultList.size() != fragmentList.size()) {

            GettopiclistBean.DataanBean item = mResultList.get(fragmentList.size());

            Dt2Fragment dt2Fragment = new Dt2Fragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", item);
            bundle.putString("flag", "DtActivity");
            dt2Fragment.setArguments(bundle);
            fragmentList.add(dt2Fragment);
            mMyPagerAdapter.notifyDataSetChanged();

        } else {
            doToast("您已打完全部题目");
        }


        //答对了
        if (isRight) {

            // Moves forward only when the current page is not the last. E.g. with 4 pages and page
            // 2 shown, 3 != 2, so the pager moves to page 3; with page 3 shown it stays.
            if (fragmentList.size() - 1 != vpViewPager.getCurrentItem()) {
                vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1);
            }

            // parseInt needs the counter text to be a plain integer, e.g. "4" becomes "5".
            tvDdts.setText(Integer.parseInt(tvDdts.getText().toString()) + 1 + "");
        } else {
            tvDcts.setText(Integer.parseInt(tvDcts.getText().toString()) + 1 + "");
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void upOrnext() {
        // ViewPager clamps an index past the last page, so calling this on the last page leaves it
        // in place.
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1);
    }
}
