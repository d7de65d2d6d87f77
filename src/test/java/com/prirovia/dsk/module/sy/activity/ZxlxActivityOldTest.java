/*
 * Opens the older subject practice screen and switches to the 科四 tab. On that tab the test counts
 * the banner pages, then taps the two entry buttons and reads the intents they start.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prirovia.dsk.R;
import com.prirovia.dsk.module.ks.fragment.QuizTest;
import com.youth.banner.Banner;

import org.junit.Test;

/** Subject practice: a tab a subject, each opening its practice in order or its mock exam. */
public class ZxlxActivityOldTest extends QuizTest {

    @Test
    public void opensPracticeOrMockExamOfTheChosenSubject() {
        login();
        ZxlxActivityOld a = start(ZxlxActivityOld.class);
        // The indicator's first child holds the five tab titles, and index 3 is 科四.
        ViewGroup titles = (ViewGroup) ((ViewGroup) a.findViewById(R.id.magic_indicator)).getChildAt(0);
        assertEquals(5, titles.getChildCount());
        assertEquals("科四", ((TextView) titles.getChildAt(3)).getText().toString());
        click(titles.getChildAt(3));
        ViewPager vp = a.findViewById(R.id.view_pager);
        // page(vp) returns the fragment the pager currently shows, so it is the 科四 tab only after
        // the click above.
        Fragment tab = page(vp);
        assertEquals(2, ((Banner) tab.getView().findViewById(R.id.banner)).getRealCount());
        click(tab.getView().findViewById(R.id.iv_sxlx));
        Intent practice = nextStarted(a);
        assertEquals(DtActivity.class.getName(), practice.getComponent().getClassName());
        // Both buttons open DtActivity with type_id "4" for 科四. Only the flag extra tells the two
        // apart: ZxlxFragmentSxlx for practice in order and ZxlxFragmentMnks for the mock exam.
        assertEquals("ZxlxFragmentSxlx", practice.getStringExtra("flag"));
        assertEquals("4", practice.getStringExtra("type_id"));
        click(tab.getView().findViewById(R.id.iv_mnks));
        Intent exam = nextStarted(a);
        assertEquals("ZxlxFragmentMnks", exam.getStringExtra("flag"));
        assertEquals("4", exam.getStringExtra("type_id"));
    }
}
