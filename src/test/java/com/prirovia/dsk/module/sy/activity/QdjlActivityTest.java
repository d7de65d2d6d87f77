/*
 * Covers the check-in record list, opened from the check-in screen and loaded one page at a time,
 * newest first. It also covers a refresh the server refuses. Ledger rows are seeded straight into
 * the stub server's ledger before the screen starts, so the list shows exactly those rows.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovia.dsk.R;

import org.junit.Test;

import backend.Ledger;
import backend.User;

public class QdjlActivityTest extends SyListScreen {

    /**
     * Reads one text from the row at position. It needs that row to be laid out already, because
     * findViewHolderForAdapterPosition only returns bound rows.
     */
    private static String row(RecyclerView rv, int position, int id) {
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void opensFromCheckInAndListsRecordsPageByPage() {
        User u = login();
        // Twelve daily check-ins, on 1 to 12 January, one point each, so the list holds more than
        // a single page.
        for (int day = 1; day <= 12; day++) {
            Ledger l = new Ledger();
            l.user_id = u.id;
            l.kind = "jifen";
            l.amount = 1;
            l.title = "每日签到";
            l.time = String.format("2026-01-%02d 08:00:00", day);
            server.ledger.add(l);
        }
        LkqActivity lkq = start(LkqActivity.class);
        click(lkq, R.id.tv_qdjl);
        // Starting from the intent the check-in screen fired makes the list open with exactly the
        // extras that screen passes.
        QdjlActivity a = start(QdjlActivity.class, nextStarted(lkq));
        RecyclerView rv = a.findViewById(R.id.rv_Paging);
        assertEquals("每日签到", row(rv, 0, R.id.tv_state));
        // Newest first: position 0 is the 12 January check-in.
        assertEquals("2026-01-12 08:00:00", row(rv, 0, R.id.tv_time));
        assertEquals("+1", row(rv, 0, R.id.tv_je));
        // Each scroll to the current end triggers load-more. Two rounds are needed before all
        // twelve rows are present and position 11 holds the oldest day.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
        assertEquals("2026-01-01 08:00:00", row(rv, 11, R.id.tv_time));
    }

    @Test
    public void aRefusedRefreshEmptiesTheShownList() {
        User u = login();
        Ledger l = new Ledger();
        l.user_id = u.id;
        l.kind = "jifen";
        l.amount = 1;
        l.title = "每日签到";
        l.time = "2026-01-01 08:00:00";
        server.ledger.add(l);
        QdjlActivity a = start(QdjlActivity.class);
        assertEquals(1, rows(a));
        // Removing the user makes the refresh request fail, and the list is expected to empty out
        // rather than keep the old row.
        server.users.remove(u.id);
        refresh(a);
        assertEquals(0, list(a).getChildCount());
    }
}
