/*
 * Exercises the daily check-in and points challenge screen against the stub server, whose user
 * starts with 500 points. The checkIn and join helpers reproduce the user's taps, and the
 * assertions then read the toast, the on-screen counters and the server's user record. The
 * check-in tests seed ledger rows to set up a run of days. The last test removes the user before
 * the screen opens, so the status never arrives.
 */
package com.prirovia.dsk.module.sy.activity;

import static com.prirovia.dsk.module.sy.activity.CzhfActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

import backend.Ledger;
import backend.User;

public class LkqActivityTest extends ScreenTest {

    /**
     * Check-in asks for confirmation first: the tap opens a dialog, and only its positive button
     * sends the request. settle() lets the reply update the screen before the caller asserts.
     */
    private void checkIn(LkqActivity a) {
        click(a, R.id.tv_qd);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Opens the challenge form and taps plus `plus` times from the default stake. It then enters
     * the trade password and submits, leaving the caller to read the outcome.
     */
    private void join(LkqActivity a, int plus, String password) {
        click(a, R.id.tv_cytz);
        for (int i = 0; i < plus; i++) click(a, R.id.iv_jia);
        type(a, R.id.et_jymm, password);
        click(a, R.id.tv_bm);
    }

    @Test
    public void showsStatusAndRules() {
        login();
        LkqActivity a = start(LkqActivity.class);
        assertEquals("0天", text(a, R.id.tv_ljqd));
        assertEquals("签到", text(a, R.id.tv_qd));
        assertEquals("参与挑战", text(a, R.id.tv_cytz));
        ViewGroup bar = a.findViewById(R.id.view_MyTopBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("规则".equals(((TextView) bar.getChildAt(i)).getText().toString())) click(bar.getChildAt(i));
        }
        AlertDialog rules = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("游戏规则", shadowOf(rules).getTitle().toString());
        assertTrue(shadowOf(rules).getMessage().toString().startsWith("1. 每天可签到一次"));
    }

    @Test
    public void checksInAndCountsTheRunOfDays() {
        User u = login();
        // A check-in booked for yesterday makes the run count start at 1 day, so today's check-in
        // extends it to 2.
        Ledger yesterday = new Ledger();
        yesterday.user_id = u.id;
        yesterday.kind = "jifen";
        yesterday.amount = 1;
        yesterday.title = "每日签到";
        yesterday.time = LocalDate.now().minusDays(1) + " 08:00:00";
        server.ledger.add(yesterday);
        LkqActivity a = start(LkqActivity.class);
        assertEquals("1天", text(a, R.id.tv_ljqd));
        checkIn(a);
        assertEquals("签到成功", toast());
        assertEquals("2天", text(a, R.id.tv_ljqd));
        assertEquals("已签到", text(a, R.id.tv_qd));
        // A check-in is worth one point: 500 becomes 501. The kaoqin counter goes from 0 to 1.
        assertEquals(501, u.jifen, 0);
        assertEquals(1, u.kaoqin);
    }

    @Test
    public void refusesSecondCheckInOnTheSameDay() {
        User u = login();
        LkqActivity a = start(LkqActivity.class);
        checkIn(a);
        checkIn(a);
        assertEquals("今日已签到", toast());
        assertEquals("1天", text(a, R.id.tv_ljqd));
        // The refused second attempt changes neither the run count nor the points.
        assertEquals(501, u.jifen, 0);
    }

    @Test
    public void joinsTheChallengeWithStakedPoints() {
        User u = login();
        LkqActivity a = start(LkqActivity.class);
        // The pool is read before joining so that the later check does not depend on its seeded
        // value.
        int pool = Integer.parseInt(text(a, R.id.tv_jcjf));
        join(a, 2, "123456");
        assertEquals("报名成功", toast());
        assertEquals("报名成功", text(a, R.id.tv_cytz));
        // Two taps on plus stake 3 points, so the default stake is 1 and each tap adds 1. The pool
        // rises by 3 and the user goes from 500 to 497.
        assertEquals(pool + 3, Integer.parseInt(text(a, R.id.tv_jcjf)));
        assertEquals(497, u.jifen, 0);
        click(a, R.id.tv_cytz);
        assertEquals("您已报名", toast());
    }

    @Test
    public void refusesChallengeWithWrongPasswordOrTooFewPoints() {
        User u = login();
        LkqActivity a = start(LkqActivity.class);
        join(a, 0, "000000");
        assertEquals("交易密码错误", toast());
        // With 2 points left, a stake of 3 is refused and nothing is deducted.
        u.jifen = 2;
        join(a, 2, "123456");
        assertEquals("积分不足", toast());
        assertEquals("参与挑战", text(a, R.id.tv_cytz));
        assertEquals(2, u.jifen, 0);
    }

    @Test
    public void rulesBeforeTheStatusAndAnEmptyAmountOnlyAskAgain() {
        User u = login();
        // Without the user on the server the status request fails. Tapping 规则 then opens no
        // dialog, because the rules only exist once the status has loaded.
        server.users.remove(u.id);
        LkqActivity a = start(LkqActivity.class);
        ViewGroup bar = a.findViewById(R.id.view_MyTopBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("规则".equals(((TextView) bar.getChildAt(i)).getText().toString())) click(bar.getChildAt(i));
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(a, R.id.tv_cytz);
        // With the amount field emptied, the minus and plus taps do not put a number back, so
        // submitting only asks for the stake again.
        type(a, R.id.et_num, "");
        click(a, R.id.iv_jian);
        click(a, R.id.iv_jia);
        type(a, R.id.et_jymm, "123456");
        click(a, R.id.tv_bm);
        assertEquals("请输入报名积分", toast());
    }
}
