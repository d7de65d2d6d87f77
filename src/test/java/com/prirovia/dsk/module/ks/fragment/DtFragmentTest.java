/*
 * Checks the question fragment outside any app screen by adding it to a bare FragmentActivity.
 * Each test logs in and calls show() to build the host, add the fragment and let it load. The
 * tests then read the question count and the page shown in the pager. A user removed from the
 * server gets the server's error toast and a count of 0.
 */
package com.prirovia.dsk.module.ks.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.prirovia.dsk.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.User;

/** The question pages as a part that a screen hosts: today's questions, the first one shown. */
public class DtFragmentTest extends QuizTest {
    /**
     * Set by show() so a test can check whether a tap finished the hosting activity.
     */
    private FragmentActivity host;

    private View show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DtFragment f = new DtFragment();
        // commitNow attaches the fragment at once, so its view exists when settle() lets the
        // loading finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return f.getView();
    }

    @Test
    public void showsTodaysQuestionsAndATapOnThePagesClosesTheHost() {
        login();
        View v = show();
        // Today's set has five questions.
        assertEquals("5", text(v, R.id.tv_dtts));
        ViewPager vp = v.findViewById(R.id.vp_viewPager);
        // The question text ends with the item's name, so any prefix such as a number does not
        // affect the check.
        assertTrue(text(page(vp).getView(), R.id.tv_t).endsWith(item(page(vp)).getName()));
        // A tap on the pager itself closes the host activity.
        click(vp);
        assertTrue(host.isFinishing());
    }

    @Test
    public void unknownUserGetsTheServersMessage() {
        User u = login();
        // Removing the user on the server makes the question request fail, so the fragment shows
        // the server's message as a toast.
        server.users.remove(u.id);
        View v = show();
        assertEquals("请先登录", toast());
        assertEquals("0", text(v, R.id.tv_dtts));
    }
}
