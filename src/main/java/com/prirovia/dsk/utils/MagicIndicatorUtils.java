/*
 * Builds a row of equal-width text titles, one for each entry of titles, and ties it to a
 * ViewPager through MagicIndicator. The TitleNavigator row serves as the indicator's navigator:
 * MagicIndicator passes pager events to it, and its onPageSelected colors the matching title blue
 * and the others dark gray. Taps work the other way, each title moving the pager to its own index.
 */
package com.prirovia.dsk.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import java.util.List;

/**
 * Tab titles over a ViewPager: one title a page, the current one highlighted; a tap on a title
 * turns to its page.
 */
public class MagicIndicatorUtils {

    /**
     * textSize is the titles' size in px.
     */
    public static void initMagicIndicator(Context context, List<String> titles, final ViewPager viewPager, MagicIndicator magicIndicator, float textSize) {
        TitleNavigator navigator = new TitleNavigator(context);
        for (int i = 0; i < titles.size(); i++) {
            // Copied into a final local so that the anonymous click listener captures this loop
            // pass's index.
            final int index = i;
            TextView title = new TextView(context);
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            // Set in pixels, so the user's font-size setting does not scale it.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 gives every title an equal share of the row.
            navigator.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Colors the titles for the pager's current page up front; without this, every title keeps
        // the default color until the first page change.
        navigator.onPageSelected(viewPager.getCurrentItem());
        magicIndicator.setNavigator(navigator);
        // Adds the pager listener that sends scrolls and selections to the indicator, and from
        // there to the navigator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    static class TitleNavigator extends LinearLayout implements IPagerNavigator {
        TitleNavigator(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        @Override
        public void onPageSelected(int position) {
            // Casts every child to TextView, so any other kind of view added to the row makes this
            // throw.
            for (int i = 0; i < getChildCount(); i++) {
                ((TextView) getChildAt(i)).setTextColor(i == position ? Color.parseColor("#3F7BF6") : Color.DKGRAY);
            }
        }
    }
}
