/*
 * Checks the home tab as MainActivity opens it: the two banners, the notice ticker, the check-in
 * count taken from the user's kaoqin, and the two grids of entries with the screens they open.
 * home() starts the main screen and returns the shown fragment's view. row() and notice() reach
 * into RecyclerViews, including the one inside a banner's ViewPager2, so items can be read and
 * clicked.
 */
package com.prirovia.dsk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;
import com.prirovia.dsk.activity.MainActivity;
import com.prirovia.dsk.activity.WebActivity;
import com.prirovia.dsk.activity.WebDataActivity;
import com.prirovia.dsk.module.sy.activity.BwzjxActivity;
import com.prirovia.dsk.module.sy.activity.CxdqActivity;
import com.prirovia.dsk.module.sy.activity.CzhfActivity;
import com.prirovia.dsk.module.sy.activity.JxphActivity;
import com.prirovia.dsk.module.sy.activity.LjfwActivity;
import com.prirovia.dsk.module.sy.activity.LjtqActivity;
import com.prirovia.dsk.module.sy.activity.LkqActivity;
import com.prirovia.dsk.module.sy.activity.ObdcxActivity;
import com.prirovia.dsk.module.sy.activity.WzcxActivity;
import com.prirovia.dsk.module.sy.activity.YjcxActivity;
import com.prirovia.dsk.module.sy.activity.YklbActivity;
import com.prirovia.dsk.module.sy.activity.ZxlxActivity;
import com.youth.banner.Banner;

import org.junit.Test;

import backend.User;

/** The home tab, as MainActivity opens it. */
public class SyFragmentTest extends ScreenTest {
    private MainActivity main;

    private View home() {
        main = startMain();
        return main.getSupportFragmentManager().findFragmentById(R.id.ll_main_fragment).getView();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The row at position of a grid or a banner's page list. */
    private static View row(RecyclerView rv, int position) {
        // Finds only positions that have a bound view holder; for any other position the call
        // fails with a NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The notice line on show: the looping ticker starts on page 0, a copy of the last notice. */
    private static View notice(View home) {
        Banner notices = home.findViewById(R.id.bannerLine);
        // ViewPager2 keeps its pages in a RecyclerView as its first child, and the current item is
        // an adapter position in it, looping copies included.
        return row((RecyclerView) notices.getViewPager2().getChildAt(0), notices.getCurrentItem());
    }

    /** Taps each entry of a grid in turn: its label, and the screen it opens (null: none). */
    private void assertGridOpens(View home, int grid, Object... entries) {
        RecyclerView rv = home.findViewById(grid);
        // Entries alternate label and screen class, so 20 arguments mean 10 grid items.
        assertEquals(entries.length / 2, rv.getAdapter().getItemCount());
        for (int i = 0; i < entries.length; i += 2) {
            View row = row(rv, i / 2);
            assertEquals(entries[i], text(row.findViewById(R.id.tv_name)));
            click(row);
            // Each tap takes at most one started intent. A null class expects no screen at all.
            Intent next = nextStarted(main);
            if (entries[i + 1] == null) assertNull(next);
            else assertEquals(((Class<?>) entries[i + 1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void showsBannersNoticesAndTheCheckInCount() {
        User u = login();
        u.kaoqin = 2;
        View home = home();
        assertEquals(2, ((Banner) home.findViewById(R.id.banner)).getRealCount());
        assertEquals(2, ((Banner) home.findViewById(R.id.bannerLine)).getRealCount());
        // Of the two notices, this one is on show first.
        assertEquals("商城上新", text(notice(home)));
        // Matches kaoqin, which was set to 2 before the screen started.
        assertEquals("2", text(home.findViewById(R.id.tv_bmNum)));
    }

    @Test
    public void aNoticeOpensItsText() {
        login();
        click(notice(home()));
        Intent next = nextStarted(main);
        assertEquals(WebDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("商城上新", next.getStringExtra("title"));
        // The notice's HTML reaches WebDataActivity as urlData.
        assertEquals("<p>积分商城新增车载用品，欢迎选购。</p>", next.getStringExtra("urlData"));
    }

    @Test
    public void theGridsOpenTheirScreens() {
        login();
        View home = home();
        assertGridOpens(home, R.id.rv_home_top, "驾校排行", JxphActivity.class, "专项练习", ZxlxActivity.class,
                "违章查询", WzcxActivity.class, "乐驾头条", null, "车型大全", CxdqActivity.class, "乐驾天气", LjtqActivity.class,
                "油价查询", YjcxActivity.class, "0BD查询", ObdcxActivity.class, "话费", CzhfActivity.class, "油卡充值", YklbActivity.class);
        assertGridOpens(home, R.id.rv_home_bottom, "乐驾娱乐", null, "办理信用卡", WebActivity.class,
                "乐驾服务", LjfwActivity.class, "我要报名", BwzjxActivity.class);
        // No grid tap raises a toast, including the two entries that open nothing.
        assertNull(toast());
    }

    @Test
    public void creditCardOpensTheApplicationPage() {
        login();
        View home = home();
        click(row((RecyclerView) home.findViewById(R.id.rv_home_bottom), 1));
        Intent next = nextStarted(main);
        assertEquals("办理信用卡", next.getStringExtra("title"));
        // Entry 1 of the bottom grid opens WebActivity on the server's card page.
        assertEquals(server.url("h5/card.html"), next.getStringExtra("url"));
    }

    @Test
    public void theCheckInPictureOpensTheChallenge() {
        login();
        View home = home();
        click(home.findViewById(R.id.iv_lkq));
        // The check-in picture starts LkqActivity.
        assertEquals(LkqActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
