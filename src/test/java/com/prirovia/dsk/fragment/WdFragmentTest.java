/*
 * Checks the mine tab that the main screen hosts, driving it the way a user would and reading the
 * result back. Each test logs in, changes the logged-in user's record on the test server where
 * needed, then calls mine() to open the tab. Taps go to the views, to the grid entries found by
 * their label, or to the buttons of the latest dialog. Each tap is then checked in one of three
 * ways: by the toast it shows, by the screen it starts (read through started()), or by the changes
 * it makes to the user record and stored preferences.
 */
package com.prirovia.dsk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ls.mylibrary.utils.SpUtil;
import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.MainActivity;
import com.prirovia.dsk.module.wd.WdTest;
import com.prirovia.dsk.module.wd.activity.GrxxActivity;
import com.prirovia.dsk.module.wd.activity.JfListActivity;
import com.prirovia.dsk.module.wd.activity.LjddActivity;
import com.prirovia.dsk.module.wd.activity.SmrzActivity;
import com.prirovia.dsk.module.wd.activity.WdtdActivity;
import com.prirovia.dsk.module.wd.activity.XxzListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.User;

/** The mine tab, as MainActivity shows it. */
public class WdFragmentTest extends WdTest {
    /**
     * Set by mine() and read by started() and the finishing checks, so mine() must run before
     * either of them.
     */
    private MainActivity main;

    /** Starts the main screen and taps the mine tab; returns the tab's view. */
    private View mine() {
        // Starts a fresh main screen for each call, so views taken from an earlier call belong to
        // an older activity.
        main = startMain();
        click(main, R.id.rb_wd_fragment);
        // Finds the tab by its fragment type rather than by position, so the order of the tabs
        // does not matter here.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WdFragment) return f.getView();
        }
        throw new AssertionError("no mine tab");
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the grid entry with this label. */
    private void entry(View v, String label) {
        View grid = v.findViewById(R.id.rv_ljxd);
        // Scans the grid rows in order and taps the first whose name text equals the label; no
        // match fails the test instead of tapping nothing.
        for (int i = 0; i < rows(grid); i++) {
            View row = row(grid, i);
            if (label.equals(text(row, R.id.tv_name))) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    private String started() {
        Intent next = nextStarted(main);
        // Gives null when nothing was started, which lets tests assert that a tap opened no
        // screen.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheProfile() {
        User u = login();
        // Set before mine() so the profile loaded when the tab opens already carries 120 and the
        // tab shows "120".
        u.xuexizhi = 120;
        View v = mine();
        assertEquals(u.name, text(v, R.id.tv_name));
        // The unverified user gets the wd_wsm picture; the check reads the resource the drawable
        // was built from, not the image itself.
        assertEquals(R.mipmap.wd_wsm, shadowOf(((ImageView) v.findViewById(R.id.iv_sm)).getDrawable()).getCreatedFromResId());
        assertEquals("邀请码：" + u.yaoqingma, text(v, R.id.tv_yqm));
        assertEquals("白银会员", text(v, R.id.tv_yhdj));
        // The logged-in user starts with 500 points, which the tab shows as the plain number.
        assertEquals("500", text(v, R.id.tv_zjf));
        assertEquals("120", text(v, R.id.tv_xxz));
        assertEquals("8%", text(v, R.id.tv_sxf));
    }

    @Test
    public void verifiedUserIsToldSo() {
        User u = login();
        u.shiming = true;
        View v = mine();
        // With shiming set, the tab shows the wd_ysm picture and the verification entry only gives
        // a toast.
        assertEquals(R.mipmap.wd_ysm, shadowOf(((ImageView) v.findViewById(R.id.iv_sm)).getDrawable()).getCreatedFromResId());
        entry(v, "实名认证");
        assertEquals("已实名", toast());
        assertNull(started());
    }

    @Test
    public void unpaidFeeGoesToAlipayAndStaysUnpaid() {
        User u = login();
        View v = mine();
        entry(v, "实名认证");
        // An unpaid user is first asked to confirm in a dialog before anything is ordered.
        assertEquals("是否进行认证？", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        confirm();
        // Confirming creates a verification order on the server, but it stays unpaid and no
        // success toast appears.
        assertNotNull(u.verify_order);
        assertFalse(u.verify_paid);
        assertFalse(ShadowToast.showedToast("支付成功"));
        assertNull(started());
        // the fee is still due on the next tap
        ShadowAlertDialog.reset();
        entry(v, "实名认证");
        assertEquals("是否进行认证？", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        assertNull(started());
    }

    @Test
    public void paidFeeOpensTheVerification() {
        User u = login();
        // Marking the fee paid on the server skips the dialog and leads straight to the
        // verification screen.
        u.verify_paid = true;
        entry(mine(), "实名认证");
        assertEquals(SmrzActivity.class.getName(), started());
    }

    @Test
    public void opensTheMineScreens() {
        User u = login();
        View v = mine();
        entry(v, "我的团队");
        assertEquals(WdtdActivity.class.getName(), started());
        // This entry is not live and only answers with a toast.
        entry(v, "积分代码");
        assertEquals("暂未开放", toast());
        assertNull(started());
        click(v.findViewById(R.id.ll_ljdd_dsh));
        Intent orders = nextStarted(main);
        assertEquals(LjddActivity.class.getName(), orders.getComponent().getClassName());
        // The pending-shipment orders row opens the order list with flag 3, read with a default of
        // 0 so a missing extra fails.
        assertEquals(3, orders.getIntExtra("flag", 0));
        click(v.findViewById(R.id.ll_zjf));
        assertEquals(JfListActivity.class.getName(), started());
        click(v.findViewById(R.id.ll_xxz));
        assertEquals(XxzListActivity.class.getName(), started());
        click(v.findViewById(R.id.ll_grxx));
        Intent grxx = nextStarted(main);
        assertEquals(GrxxActivity.class.getName(), grxx.getComponent().getClassName());
        assertEquals(u.name, grxx.getStringExtra("name"));
        // The avatar URL is the server's address for the user's picture, passed on with the name
        // to the personal details screen.
        assertEquals(server.url("img/avatar.png"), grxx.getStringExtra("imageUrl"));
    }

    @Test
    public void logsOut() {
        login();
        View v = mine();
        click(v.findViewById(R.id.tv_tc));
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("您确定退出当前账号？", shadowOf(d).getMessage().toString());
        // The negative button dismisses the dialog and leaves the main screen running.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(main.isFinishing());
        click(v.findViewById(R.id.tv_tc));
        // Confirming the second dialog finishes the main screen and removes the stored "user"
        // preference.
        confirm();
        assertTrue(main.isFinishing());
        assertNull(SpUtil.getString(context(), "user", null));
    }

    @Test
    public void tapsBeforeAProfileIsLoadedOpenNothing() {
        User u = login();
        // Removing the user makes the profile request fail, so the tab has no profile and both
        // taps must start nothing.
        server.users.remove(u.id);
        View v = mine();
        entry(v, "实名认证");
        click(v.findViewById(R.id.ll_grxx));
        assertNull(started());
    }
}
