/*
 * Checks the bottom-tab main screen after a test login. It covers which tab fragment is shown and
 * which radio button is checked, the update dialog, the discover and quiz buttons that may open
 * another screen or be refused, refresh on re-tapping a tab, the double-back exit and tab survival
 * across recreation. Tests change the server's user or release record before starting the screen.
 * The shared release value is put back in finally.
 */
package com.prirovia.dsk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;
import com.prirovia.dsk.fragment.KsFragment;
import com.prirovia.dsk.fragment.ScFragment;
import com.prirovia.dsk.fragment.SyFragment;
import com.prirovia.dsk.fragment.WdFragment;
import com.prirovia.dsk.module.fx.activity.FxActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

import backend.User;

public class MainActivityTest extends ScreenTest {

    /** The one tab fragment not hidden. */
    private Fragment shown(MainActivity main) {
        // Walks every fragment in the tab container and fails if two are visible at once, so each
        // caller also checks that switching hides the previous tab. It returns null when none is
        // visible.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.ll_main_fragment && !f.isHidden()) {
                assertNull(shown);
                shown = f;
            }
        }
        return shown;
    }

    private boolean checked(MainActivity main, int id) {
        return ((RadioButton) main.findViewById(id)).isChecked();
    }

    private void back(MainActivity main) {
        // A full down and up pair is sent, the way a real key press arrives.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void opensOnTheHomeTab() {
        User u = login();
        // Set before the screen starts, so the home tab's first load already shows 3.
        u.kaoqin = 3;
        MainActivity main = startMain();
        assertTrue(shown(main) instanceof SyFragment);
        assertTrue(checked(main, R.id.rb_sy_fragment));
        assertEquals("3", ((TextView) shown(main).getView().findViewById(R.id.tv_bmNum)).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offersANewerVersionAtStart() {
        login();
        // The old value is saved here and restored in finally, so later tests see the release
        // record unchanged.
        Object code = server.release.get("version_code");
        // With version_code at 2, the start-up check shows a dialog titled with version_name.
        server.release.put("version_code", 2);
        try {
            MainActivity main = startMain();
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本 " + server.release.get("version_name"), shadowOf(update).getTitle().toString());
            click(update.getButton(DialogInterface.BUTTON_POSITIVE));
            Intent next = nextStarted(main);
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            // Accepting the dialog opens a VIEW intent on the server's base address.
            assertEquals(server.base(), next.getDataString());
        } finally {
            server.release.put("version_code", code);
        }
    }

    @Test
    public void opensTheQuizTabWhenTheServerAllows() {
        login();
        MainActivity main = startMain();
        click(main, R.id.rb_ks_fragment);
        assertTrue(shown(main) instanceof KsFragment);
        assertTrue(checked(main, R.id.rb_ks_fragment));
    }

    @Test
    public void refusedQuizKeepsTheTabShown() {
        User u = login();
        // Marking today as the user's quiz day makes the quiz refused. The previous tab then stays
        // selected, both fragment and radio button.
        u.topic_day = LocalDate.now().toString();
        MainActivity main = startMain();
        click(main, R.id.rb_sc_fragment);
        click(main, R.id.rb_ks_fragment);
        assertEquals("今日已答题，请明天再来", toast());
        assertTrue(shown(main) instanceof ScFragment);
        assertTrue(checked(main, R.id.rb_sc_fragment));
        assertFalse(checked(main, R.id.rb_ks_fragment));
    }

    @Test
    public void discoverOpensItsScreenAndKeepsTheTab() {
        login();
        MainActivity main = startMain();
        click(main, R.id.rb_fx_fragment);
        // Discover starts FxActivity instead of swapping fragments, so the home fragment stays
        // shown.
        assertEquals(FxActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(shown(main) instanceof SyFragment);
    }

    @Test
    public void switchesToTheMallAndMineTabsAndBack() {
        User u = login();
        MainActivity main = startMain();
        Fragment home = shown(main);
        click(main, R.id.rb_sc_fragment);
        assertTrue(shown(main) instanceof ScFragment);
        click(main, R.id.rb_wd_fragment);
        assertTrue(shown(main) instanceof WdFragment);
        assertEquals(u.name, ((TextView) shown(main).getView().findViewById(R.id.tv_name)).getText().toString());
        click(main, R.id.rb_sy_fragment);
        // assertSame shows the home fragment is reused, not rebuilt, when switching back.
        assertSame(home, shown(main));
    }

    @Test
    public void tappingTheShownTabRefreshesIt() {
        User u = login();
        MainActivity main = startMain();
        // This TextView is held across the tap, so the later check proves the shown fragment
        // refreshed in place.
        TextView count = shown(main).getView().findViewById(R.id.tv_bmNum);
        assertEquals("0", count.getText().toString());
        u.kaoqin = 1;
        click(main, R.id.rb_sy_fragment);
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        login();
        MainActivity main = startMain();
        back(main);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        // Waiting past two seconds lets the first press lapse. The next press only warns again,
        // and a third within the window exits.
        Thread.sleep(2100);
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecreatedScreenKeepsTheShownTab() {
        login();
        grantPermissions();
        // Built by hand instead of with startMain, so the controller is at hand for recreate().
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(c.get(), R.id.rb_wd_fragment);
        c.recreate();
        settle();
        // After recreation the mine tab is still shown, and tab switching still works on the new
        // instance.
        assertTrue(shown(c.get()) instanceof WdFragment);
        click(c.get(), R.id.rb_sy_fragment);
        assertTrue(shown(c.get()) instanceof SyFragment);
    }
}
