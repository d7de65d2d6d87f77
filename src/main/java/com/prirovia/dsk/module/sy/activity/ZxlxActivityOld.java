/*
 * Shows five practice pages in a ViewPager, with a MagicIndicator tab strip above them. initUI
 * creates one ZxlxFragmentOld per tab and gives each a "type_id" argument from "1" to "5", in the
 * same order as the CHANNELS labels, so tab index i shows the fragment with type_id i+1. initUI
 * uses the viewPager and magicIndicator fields, which ButterKnife fills in onCreate.
 */
package com.prirovia.dsk.module.sy.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.adapter.MyPagerAdapter;
import com.prirovia.dsk.module.sy.fragment.ZxlxFragmentOld;
import com.prirovia.dsk.utils.MagicIndicatorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ZxlxActivityOld extends BaseActivity {
  /**
   * Tab labels. Their order must match the order of fragments in mFragmentList, or a tab's title
   * will sit over the wrong page.
   */
  private static final String[] CHANNELS = new String[]{"科一", "科二", "科三", "科四", "拿本"};
  @BindView(R.id.magic_indicator)
  MagicIndicator magicIndicator;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  ZxlxFragmentOld fragment1,fragment2,fragment3,fragment4,fragment5;
  /**
   * Arrays.asList returns a fixed-size view of CHANNELS, so calling add or remove on this list
   * throws UnsupportedOperationException.
   */
  private List<String> mDataList = Arrays.asList(CHANNELS);
  private List<Fragment> mFragmentList = new ArrayList<>();

  @Override
  protected void initUI() {
    fragment1 = new ZxlxFragmentOld();
    Bundle bundle1 = new Bundle();
    // The id is stored as a String, so the fragment must read it with getString; getInt on this
    // key would return the default value.
    bundle1.putString("type_id","1");
    fragment1.setArguments(bundle1);

    fragment2 = new ZxlxFragmentOld();
    Bundle bundle2 = new Bundle();
    bundle2.putString("type_id","2");
    fragment2.setArguments(bundle2);

    fragment3 = new ZxlxFragmentOld();
    Bundle bundle3 = new Bundle();
    bundle3.putString("type_id","3");
    fragment3.setArguments(bundle3);

    fragment4 = new ZxlxFragmentOld();
    Bundle bundle4 = new Bundle();
    bundle4.putString("type_id","4");
    fragment4.setArguments(bundle4);

    fragment5 = new ZxlxFragmentOld();
    Bundle bundle5 = new Bundle();
    bundle5.putString("type_id","5");
    fragment5.setArguments(bundle5);

    // The order of these adds fixes the page positions. fragment1 is page 0, under the first
    // label.
    mFragmentList.add(fragment1);
    mFragmentList.add(fragment2);
    mFragmentList.add(fragment3);
    mFragmentList.add(fragment4);
    mFragmentList.add(fragment5);

    // 100 is well above the five pages, so the pager keeps every fragment alive instead of
    // destroying pages that scroll off screen.
    viewPager.setOffscreenPageLimit(100);
    viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList));

    MagicIndicatorUtils.initMagicIndicator(mContext, mDataList,viewPager,magicIndicator,30);

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields from this activity's views. Both fields are null until this call
    // has run.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_zxlx_old;
  }


}
