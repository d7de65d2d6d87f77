/*
 * Tabbed screen that shows four LjddFragment pages in a ViewPager, with CHANNELS titles drawn by a
 * MagicIndicator. Each page gets a different status string, "0" through "3". initUI builds the
 * fragments and fills the adapter and the indicator. It then opens the tab chosen by the intent's
 * flag extra.
 */
package com.prirovia.dsk.module.wd.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.adapter.MyPagerAdapter;
import com.prirovia.dsk.module.wd.fragment.LjddFragment;
import com.prirovia.dsk.utils.MagicIndicatorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 订单列表
 */
public class LjddActivity extends BaseActivity {

    LjddFragment f1,f2,f3,f4;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Titles match the fragments added in initUI by index, so a change to one list needs the same
     * change to the other.
     */
    private static final String[] CHANNELS = new String[]{"待付款", "待发货", "待收货", "已完成"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ljdd;
    }

    @Override
    protected void initUI() {
        // Each fragment gets its own Bundle. The status value equals the page's index, for example
        // f3 on the third tab gets "2".
        f1=new LjddFragment();
        Bundle b1=new Bundle();
        b1.putString("status","0");
        f1.setArguments(b1);
        f2=new LjddFragment();
        Bundle b2=new Bundle();
        b2.putString("status","1");
        f2.setArguments(b2);
        f3=new LjddFragment();
        Bundle b3=new Bundle();
        b3.putString("status","2");
        f3.setArguments(b3);
        f4=new LjddFragment();
        Bundle b4=new Bundle();
        b4.putString("status","3");
        f4.setArguments(b4);
        mFragmentList.add(f1);
        mFragmentList.add(f2);
        mFragmentList.add(f3);
        mFragmentList.add(f4);
        // A limit of 100 is far above the four pages, so every fragment stays created after its
        // first load and keeps its state while the user swipes.
        viewPager.setOffscreenPageLimit(100);//设置最大预显示数量
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList));
        MagicIndicatorUtils.initMagicIndicator(mContext, mDataList, viewPager, magicIndicator, 30f);//加载多标题
        // The flag counts from 1, so flag 1 opens the first tab and flag 4 the fourth. With no
        // extra the value becomes -1, which ViewPager clamps to the first page.
        viewPager.setCurrentItem(getIntent().getIntExtra("flag",0)-1);
    }
}
