/*
 * Drives the quiz tab inside MainActivity with QuizTest's page, item, answer, text and shown
 * helpers. openQuiz starts the main screen, taps the quiz tab and keeps the tab's view and pager
 * in fields that every test reads. Tests answer right or wrong, read the counters and the
 * explanation panel, move on with the next button, and check the reward toast and the user's
 * credited values.
 */
package com.prirovia.dsk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.MainActivity;
import com.prirovia.dsk.module.ks.fragment.QuizTest;

import org.junit.Test;

import backend.User;

/** The quiz tab of the main screen: today's questions, the next one after each reward video. */
public class KsFragmentTest extends QuizTest {
    private MainActivity main;
    private View ks;
    private ViewPager vp;

    private void openQuiz() {
        main = startMain();
        click(main, R.id.rb_ks_fragment);
        ks = main.getSupportFragmentManager().findFragmentById(R.id.ll_main_fragment).getView();
        vp = ks.findViewById(R.id.vp_viewPager);
    }

    private String counts() {
        // Right count over wrong count, for example "4/1" after four right answers and one wrong.
        return text(ks, R.id.tv_ddts) + "/" + text(ks, R.id.tv_dcts);
    }

    @Test
    public void answersTodaysQuizAndIsCredited() {
        User u = login();
        openQuiz();
        // Five questions today, none answered yet.
        assertEquals("5", text(ks, R.id.tv_ts));
        assertEquals("0/0", counts());
        for (int i = 0; i < 5; i++) {
            assertEquals(i, vp.getCurrentItem());
            Fragment page = page(vp);
            // The question line ends with the item's name.
            assertTrue(text(page.getView(), R.id.tv_t).endsWith(item(page).getName()));
            answer(page, true);
            assertEquals((i + 1) + "/0", counts());
            // After answers one to four the next button shows and the pager has moved on by the
            // next turn. After the fifth it stays hidden and the reward toast appears.
            assertEquals(i < 4, shown(page.getView(), R.id.tv_next));
        }
        assertEquals(4, vp.getCurrentItem());
        assertEquals("答题完成，获得学习值1，积分2", toast());
        // The toast's credit reaches the user: learning value 0 to 1 and points 500 to 502, with a
        // delta of 0 for the doubles.
        assertEquals(1, u.xuexizhi, 0);
        assertEquals(502, u.jifen, 0);
    }

    @Test
    public void wrongAnswerShowsTheExplanationAndNextComesAfterTheVideo() {
        login();
        openQuiz();
        Fragment first = page(vp);
        int tapped = answer(first, false);
        View p = first.getView();
        assertEquals("0/1", counts());
        assertTrue(shown(p, R.id.ll_daJx));
        // The right option's index in the option list is shown as a letter, so index 2 reads "C".
        assertEquals(String.valueOf((char) ('A' + item(first).getXuanxiang().indexOf(item(first).getTure_xuanxiang()))), text(p, R.id.tv_da));
        assertEquals(String.valueOf((char) ('A' + tapped)), text(p, R.id.tv_Nxz));
        assertEquals(item(first).getJiexia(), text(p, R.id.tv_btjq));
        assertEquals(0, vp.getCurrentItem());
        // A second tap on an answered page changes no counter.
        answer(first, true);
        assertEquals("0/1", counts());
        // The next button moves on, and the new page starts with its explanation hidden.
        click(p.findViewById(R.id.tv_next));
        assertEquals(1, vp.getCurrentItem());
        assertFalse(shown(page(vp).getView(), R.id.ll_daJx));
    }

    @Test
    public void wrongLastAnswerEndsTheQuizWhichIsThenRefusedForTheDay() {
        login();
        openQuiz();
        for (int i = 0; i < 4; i++) answer(page(vp), true);
        Fragment last = page(vp);
        answer(last, false);
        assertEquals("4/1", counts());
        assertTrue(shown(last.getView(), R.id.tv_next));
        click(last.getView().findViewById(R.id.tv_next));
        assertEquals("答题完成，获得学习值1，积分2", toast());
        click(main, R.id.rb_sy_fragment);
        click(main, R.id.rb_ks_fragment);
        // A wrong last answer still finishes the quiz, so reopening the tab is refused for the
        // day.
        assertEquals("今日已答题，请明天再来", toast());
    }

    @Test
    public void nextOnAnEarlierPageAddsTheTopicAfterTheLastPage() {
        login();
        openQuiz();
        answer(page(vp), true);
        Fragment second = page(vp);
        answer(second, false);
        vp.setCurrentItem(0);
        settle();
        // Next on page 0 appends one more question after the last page rather than showing page 1:
        // 2 pages become 3, the pager lands on 2, and the new question differs from the second.
        click(page(vp).getView().findViewById(R.id.tv_next));
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals(2, vp.getCurrentItem());
        assertFalse(item(second).getName().equals(item(page(vp)).getName()));
    }

    @Test
    public void aFailedReloadEmptiesThePager() {
        User u = login();
        openQuiz();
        answer(page(vp), true);
        // With the user gone the reload is refused, and the pager ends with an empty adapter.
        server.users.remove(u.id);
        ((KsFragment) main.getSupportFragmentManager().findFragmentById(R.id.ll_main_fragment)).gettopiclist();
        settle();
        vp.requestLayout();
        settle();
        assertEquals(0, vp.getAdapter().getCount());
    }
}
