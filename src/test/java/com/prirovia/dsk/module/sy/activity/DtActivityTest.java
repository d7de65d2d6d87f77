/*
 * Checks the question screen in its two modes, chosen by the "flag" extra, for the subject given
 * by "type_id". Every test calls open() first; it logs in, starts the screen and keeps the
 * activity and its pager for the other helpers. The answer, page and item helpers come from
 * QuizTest. A right answer moves the pager on by itself. A wrong one shows the explanation and
 * waits for the next button.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prirovia.dsk.R;
import com.prirovia.dsk.adapter.MyPagerAdapter;
import com.prirovia.dsk.module.ks.fragment.QuizTest;

import org.junit.Test;

/** Practice in order and the mock exam of one subject, as the subject tabs start them. */
public class DtActivityTest extends QuizTest {
    private DtActivity a;
    private ViewPager vp;

    private void open(String flag, String type) {
        login();
        Intent i = new Intent(context(), DtActivity.class).putExtra("flag", flag).putExtra("type_id", type);
        a = start(DtActivity.class, i);
        vp = a.findViewById(R.id.vp_viewPager);
    }

    private String text(int id) {
        // Looks in the whole window because the counters sit outside the pages.
        return text(a.getWindow().getDecorView(), id);
    }

    private String title() {
        // The title is the second child of the top bar.
        return ((TextView) ((ViewGroup) a.findViewById(R.id.view_MyTopBar)).getChildAt(1)).getText().toString();
    }

    @Test
    public void practisesASubjectToTheEnd() {
        open("ZxlxFragmentSxlx", "1");
        assertEquals("专项练习", title());
        assertEquals("5", text(R.id.tv_dtts));
        // A right answer advances the pager from page 0 to page 1 on its own.
        answer(page(vp), true);
        assertEquals(1, vp.getCurrentItem());
        Fragment second = page(vp);
        answer(second, false);
        // After one right and one wrong answer, the right and wrong counters each show 1.
        assertEquals("1", text(R.id.tv_ddts));
        assertEquals("1", text(R.id.tv_dcts));
        assertTrue(shown(second.getView(), R.id.ll_daJx));
        // A wrong answer keeps the page shown and reveals the explanation.
        assertEquals(1, vp.getCurrentItem());
        second.getView().findViewById(R.id.tv_next).performClick();
        // Lets the page change finish before the pager's position is read.
        settle();
        assertEquals(2, vp.getCurrentItem());
        // Right answers on pages 2 and 3 move to page 4. The answer on page 4, the last of five,
        // stays there, brings the right count to 4 and toasts that all questions are done.
        answer(page(vp), true);
        answer(page(vp), true);
        answer(page(vp), true);
        assertEquals(4, vp.getCurrentItem());
        assertEquals("4", text(R.id.tv_ddts));
        assertEquals("您已打完全部题目", toast());
    }

    @Test
    public void mockExamDrawsTheSubjectsQuestions() {
        open("ZxlxFragmentMnks", "2");
        assertEquals("模拟考试", title());
        // Subject "2" has two questions in the mock exam.
        assertEquals("2", text(R.id.tv_dtts));
        assertTrue(text(page(vp).getView(), R.id.tv_t).endsWith(item(page(vp)).getName()));
    }

    @Test
    public void answeringAPageWhileAnEarlierOneShowsAddsTheNextQuestion() {
        open("ZxlxFragmentSxlx", "1");
        answer(page(vp), false);
        click(page(vp).getView().findViewById(R.id.tv_next));
        Fragment second = page(vp);
        // Goes back to the first page so the second page is answered while it is not the one
        // shown.
        vp.setCurrentItem(0);
        settle();
        answer(second, false);
        // Answering adds the next question as a third page even though another page is shown, and
        // the new page holds a different question.
        assertEquals(3, vp.getAdapter().getCount());
        assertNotEquals(item(second).getName(), item(((MyPagerAdapter) vp.getAdapter()).getItem(2)).getName());
    }
}
