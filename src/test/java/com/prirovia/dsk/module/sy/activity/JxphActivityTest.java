/*
 * Checks the driving school ranking list, which loads from the test server a page at a time.
 * more() asks for the next page, and refresh() reloads from page 1. The tests read the row count
 * and the load-more status of the adapter. A refresh that the server refuses empties the list.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.adapter.JxphAdapter;

import org.junit.Test;

import backend.Query;
import backend.User;

public class JxphActivityTest extends SyListScreen {

    @Test
    public void ranksSchoolsPageByPage() {
        login();
        JxphActivity a = start(JxphActivity.class);
        // The first load fills exactly one page of Query.PAGE rows.
        assertEquals(Query.PAGE, rows(a));
        View best = row(a, 0);
        assertEquals("安达驾校", text(best, R.id.tv_name));
        assertEquals("5200元", text(best, R.id.tv_je));
        assertEquals("自有考场，科目二模拟场地", text(best, R.id.tv_js));
        assertEquals("4.9", text(best, R.id.tv_xx));
        more(a);
        // The second page brings the total to 7 rows, so it holds 7 − Query.PAGE of them.
        assertEquals(7, rows(a));
        assertEquals("畅行驾校", text(row(a, 6), R.id.tv_name));
        more(a);
        // A third request finds no more rows, sets the end status and adds nothing.
        assertEquals(LoadMoreStatus.End, ((JxphAdapter) list(a).getAdapter()).getLoadMoreModule().getLoadMoreStatus());
        assertEquals(7, rows(a));
        // Page 1 replaces the rows; the list is short, so load-more brings page 2 again.
        refresh(a);
        assertEquals(7, rows(a));
        assertEquals("安达驾校", text(row(a, 0), R.id.tv_name));
    }

    @Test
    public void aRefusedRefreshEmptiesTheShownList() {
        User u = login();
        JxphActivity a = start(JxphActivity.class);
        assertEquals(Query.PAGE, rows(a));
        // With the user gone the refresh fails, and the shown rows are cleared rather than kept.
        server.users.remove(u.id);
        refresh(a);
        assertEquals(0, list(a).getChildCount());
    }
}
