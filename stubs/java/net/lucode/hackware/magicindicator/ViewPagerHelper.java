package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for MagicIndicator's helper that passes a ViewPager's page changes to the indicator.
 */
public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
