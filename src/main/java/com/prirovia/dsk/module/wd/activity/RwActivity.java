/*
 * Tabbed screen that pages through three RwFragment instances, with CHANNELS titles drawn by a
 * MagicIndicator and a fixed top bar title. Each page gets a tiaojian value of "1", "2" or "3".
 * initUI builds the pages and the indicator. When the activity receives a new intent, onNewIntent
 * asks the first two fragments to reload through getData.
 */
package com.prirovia.dsk.module.wd.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.adapter.MyPagerAdapter;
import com.prirovia.dsk.module.wd.fragment.RwFragment;
import com.prirovia.dsk.utils.MagicIndicatorUtils;
import com.ls.mylibrary.view.MyTopBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 任务
 */
public class RwActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Titles follow the order in which the fragments are added in initUI.
     */
    private static final String[] CHANNELS = new String[]{"任务包", "已兑换", "已过期"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * These are kept as fields so onNewIntent can reach them; they stay null until initUI runs.
     */
    RwFragment f1, f2, f3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_magic_list;
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView("任务");
        f1 = new RwFragment();
        Bundle b1 = new Bundle();
        // Here tiaojian runs from "1", so tab index 0 gets "1" and tab index 2 gets "3".
        b1.putString("tiaojian", "1");
        f1.setArguments(b1);
        f2 = new RwFragment();
        Bundle b2 = new Bundle();
        b2.putString("tiaojian", "2");
        f2.setArguments(b2);
        f3 = new RwFragment();
        Bundle b3 = new Bundle();
        b3.putString("tiaojian", "3");
        f3.setArguments(b3);
        mFragmentList.add(f1);
        mFragmentList.add(f2);
        mFragmentList.add(f3);
        // The limit of 100 is above the three pages, so all pages stay created and none reloads
        // just from being swiped away.
        viewPager.setOffscreenPageLimit(100);//设置最大预显示数量
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList));
        MagicIndicatorUtils.initMagicIndicator(mContext, mDataList, viewPager, magicIndicator, 30f);//加载多标题
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The null checks cover a new intent that arrives before initUI created the pages. Only
        // the first two tabs reload; the third keeps the data it has.
        if (f1 != null) {
            f1.getData();
        }
        if (f2 != null) {
            f2.getData();
        }
    }
}
