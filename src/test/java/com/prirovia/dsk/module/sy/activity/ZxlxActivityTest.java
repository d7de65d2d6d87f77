/*
 * Drives special practice question by question through the ViewPager of vp_viewPager. A right
 * answer moves straight to the next page. A wrong answer stays on the page, shows the explanation
 * and reveals tv_next. The counters tv_duiNum and tv_dcNum track right and wrong answers. open()
 * has to run first, because it sets the shared activity and pager fields that every helper reads.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prirovia.dsk.R;
import com.prirovia.dsk.adapter.MyPagerAdapter;
import com.prirovia.dsk.module.ks.fragment.QuizTest;

import org.junit.Test;

/** Special practice over the whole question bank, opened from the home tab's grid. */
public class ZxlxActivityTest extends QuizTest {
    /**
     * Set only by open(), so each test calls it before any helper.
     */
    private ZxlxActivity a;
    private ViewPager vp;

    private void open() {
        login();
        a = start(ZxlxActivity.class);
        vp = a.findViewById(R.id.vp_viewPager);
    }

    /**
     * Right count and wrong count joined as "right/wrong", so "1/0" means one right and none
     * wrong.
     */
    private String counts() {
        return text(a.getWindow().getDecorView(), R.id.tv_duiNum) + "/" + text(a.getWindow().getDecorView(), R.id.tv_dcNum);
    }

    private boolean nextShown() {
        return a.findViewById(R.id.tv_next).getVisibility() == View.VISIBLE;
    }

    @Test
    public void practisesQuestionByQuestion() {
        open();
        // tv_tNum shows the total after a slash: 16 questions.
        assertEquals("/16", text(a.getWindow().getDecorView(), R.id.tv_tNum));
        // A right answer advances the pager to page 1, tv_ydts shows question 2, and tv_next stays
        // hidden.
        answer(page(vp), true);
        assertEquals(1, vp.getCurrentItem());
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.tv_ydts));
        assertEquals("1/0", counts());
        assertFalse(nextShown());
        Fragment second = page(vp);
        // A wrong answer keeps the pager on the same page, shows the explanation block with the
        // item's text, and makes tv_next visible.
        answer(second, false);
        assertEquals("1/1", counts());
        assertTrue(shown(second.getView(), R.id.ll_daJx));
        assertEquals(item(second).getJiexia(), text(second.getView(), R.id.tv_btjq));
        assertEquals(1, vp.getCurrentItem());
        assertTrue(nextShown());
        click(a, R.id.tv_next);
        assertEquals(2, vp.getCurrentItem());
        assertEquals("3", text(a.getWindow().getDecorView(), R.id.tv_ydts));
        assertFalse(nextShown());
        // Only the current page shows its image, so the page left behind hides its own.
        assertTrue(shown(page(vp).getView(), R.id.iv_image));
        assertFalse(shown(second.getView(), R.id.iv_image));
        // Going back to an answered page shows tv_next again.
        vp.setCurrentItem(0);
        assertTrue(nextShown());
    }

    @Test
    public void wrongAnswerOnTheLastQuestionShowsNoNext() {
        open();
        // Drops the leading slash from "/16" and subtracts one, giving 15, the index of the last
        // question.
        int last = Integer.parseInt(text(a.getWindow().getDecorView(), R.id.tv_tNum).substring(1)) - 1;
        for (int i = 0; i < last; i++) answer(page(vp), true);
        assertEquals(last, vp.getCurrentItem());
        answer(page(vp), false);
        assertEquals(last + "/1", counts());
        assertEquals(last, vp.getCurrentItem());
        // On the last question a wrong answer still leaves tv_next hidden, since there is no page
        // after it.
        assertFalse(nextShown());
    }

    @Test
    public void answeringAPageWhileAnEarlierOneShowsAddsTheNextTopic() {
        open();
        answer(page(vp), true);
        Fragment second = page(vp);
        // The second page is answered while the pager shows the first one.
        vp.setCurrentItem(0);
        settle();
        answer(second, false);
        // Answering that page still appends a third page to the adapter, with a different question
        // from the one just answered.
        assertEquals(3, vp.getAdapter().getCount());
        assertNotEquals(item(second).getName(), item(((MyPagerAdapter) vp.getAdapter()).getItem(2)).getName());
    }
}
