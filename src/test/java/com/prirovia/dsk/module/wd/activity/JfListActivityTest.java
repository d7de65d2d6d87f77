/*
 * Checks the two ledger screens against entries booked straight into the test backend with
 * book(user, kind, amount, note). JfListActivity shows only the "jifen" kind and XxzListActivity
 * only the "xuexizhi" kind. The tests cover newest-first order, signed amounts, ten-row paging
 * with scroll-to-load and pull-to-refresh, the empty view, and a refresh that fails once the
 * user's mobile has been blanked.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.WdTest;

import org.junit.Test;

import backend.User;

public class JfListActivityTest extends WdTest {

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void readsThePointsLedgerNewestFirst() {
        User u = login();
        book(u, "jifen", 20, "每日签到");
        book(u, "jifen", -5.5, "话费充值");
        book(u, "xuexizhi", 3, "每日答题");
        JfListActivity a = start(JfListActivity.class);
        // Three entries are booked but one is of the other kind, so two rows show; the -5.5 entry
        // was booked last and therefore comes first.
        assertEquals(2, rows(a, R.id.rv_Paging));
        View first = row(a, R.id.rv_Paging, 0);
        assertEquals("话费充值", text(first, R.id.tv_state));
        assertEquals("-5.5", text(first, R.id.tv_je));
        // Amounts carry their sign: 20 prints as "+20" with no decimal part, while -5.5 keeps its
        // fraction.
        assertEquals("+20", text(row(a, R.id.rv_Paging, 1), R.id.tv_je));
    }

    @Test
    public void pagesAndRefreshes() {
        User u = login();
        for (int i = 1; i <= 12; i++) book(u, "jifen", i, "奖励" + i);
        JfListActivity a = start(JfListActivity.class);
        // Twelve entries give a first page of ten; scrolling to the end loads the remaining two.
        assertEquals(10, rows(a, R.id.rv_Paging));
        scrollDown(a.findViewById(R.id.rv_Paging));
        assertEquals(12, rows(a, R.id.rv_Paging));
        book(u, "jifen", 100, "转入");
        refresh(a);
        // A refresh drops the loaded pages and reloads page one, so thirteen entries show as ten,
        // topped by the entry just booked.
        assertEquals(10, rows(a, R.id.rv_Paging));
        assertEquals("转入", text(row(a, R.id.rv_Paging, 0), R.id.tv_state));
    }

    @Test
    public void showsTheEmptyLedger() {
        login();
        JfListActivity a = start(JfListActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_DataNull).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rv_Paging).getVisibility());
    }

    @Test
    public void readsTheLearningValueLedger() {
        User u = login();
        book(u, "jifen", 20, "每日签到");
        book(u, "xuexizhi", 3, "每日答题");
        XxzListActivity a = start(XxzListActivity.class);
        assertEquals(1, rows(a, R.id.rv_Paging));
        assertEquals("每日答题", text(row(a, R.id.rv_Paging, 0), R.id.tv_state));
        assertEquals("+3", text(row(a, R.id.rv_Paging, 0), R.id.tv_je));
    }

    @Test
    public void aFailedRefreshEmptiesTheLedgers() {
        User u = login();
        book(u, "jifen", 20, "每日签到");
        book(u, "xuexizhi", 3, "每日答题");
        JfListActivity jf = start(JfListActivity.class);
        XxzListActivity xxz = start(XxzListActivity.class);
        // Each RecyclerView is reached through a row's parent while it still holds rows, so the
        // later child counts show the rows it lost.
        RecyclerView rv1 = (RecyclerView) row(jf, R.id.rv_Paging, 0).getParent();
        RecyclerView rv2 = (RecyclerView) row(xxz, R.id.rv_Paging, 0).getParent();
        // Blanking the mobile makes both refreshes fail; the screens must then clear their lists
        // instead of keeping stale rows.
        u.mobile = "";
        refresh(jf);
        refresh(xxz);
        assertEquals(0, rv1.getChildCount());
        assertEquals(0, rv2.getChildCount());
    }
}
