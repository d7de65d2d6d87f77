/*
 * Tests point holdings: staking points for a fixed period in exchange for a dividend. Holdings are
 * added through TjCbfhActivity's form, listed in CbfhActivity, and cancelled there through a
 * confirm dialog. Expired holdings are paid back when the list loads. The holding helper seeds the
 * stub server directly, and blanking the user's mobile makes later requests fail.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.WdTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Holding;
import backend.User;

public class CbfhActivityTest extends WdTest {

    /**
     * Local row text reader, since WdTest has none for views.
     */
    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Seeds a 30-day holding of 100 points with a dividend of 3. Its id is one more than the
     * server's current holding count.
     */
    private Holding holding(User u, String endTime) {
        Holding h = new Holding();
        h.id = String.valueOf(server.holdings.size() + 1);
        h.user_id = u.id;
        h.jifen = 100;
        h.shijian = 30;
        h.fenhong = 3;
        h.end_time = endTime;
        h.state = "锁仓中";
        server.holdings.add(h);
        return h;
    }

    /** Picks row pos of the popup that tapping id opens. */
    private void pick(TjCbfhActivity a, int id, int pos) {
        // The popup's rows load in a list, and row() lays it out before the row is tapped.
        click(a, id);
        click(row(a, R.id.rv_pop, pos));
    }

    @Test
    public void addsAHolding() {
        User u = login();
        // Built through a controller so that the intent the add screen sends on success can be
        // delivered back to this same instance through newIntent.
        ActivityController<CbfhActivity> c = Robolectric.buildActivity(CbfhActivity.class).setup();
        settle();
        CbfhActivity list = c.get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_DataNull).getVisibility());
        // The third child of the top bar is the add button.
        click(((ViewGroup) list.findViewById(R.id.view_MyTopBar)).getChildAt(2));
        Intent add = nextStarted(list);
        assertEquals(TjCbfhActivity.class.getName(), add.getComponent().getClassName());
        TjCbfhActivity a = start(TjCbfhActivity.class, add);
        // Period row 1 is 90 days with a 10% dividend, and amount row 0 is 100 points.
        pick(a, R.id.tv_scsj, 1);
        assertEquals("90天（分红10%）", ((TextView) a.findViewById(R.id.tv_scsj)).getText().toString());
        pick(a, R.id.tv_jf, 0);
        assertEquals("100积分", ((TextView) a.findViewById(R.id.tv_jf)).getText().toString());
        type(a, R.id.et_jymm, "123456");
        click(a, R.id.tv_sub);
        assertEquals("添加成功", toast());
        // Handing the add screen's next intent to the list makes the list reload and show the new
        // holding.
        c.newIntent(nextStarted(a));
        settle();
        assertEquals(1, rows(list, R.id.rv_Paging));
        View row = row(list, R.id.rv_Paging, 0);
        assertEquals("锁仓90天 锁仓中", text(row, R.id.tv_state));
        assertEquals("100", text(row, R.id.tv_je));
        // Staking 100 points leaves 500 − 100 = 400.
        assertEquals(400, u.jifen, 0);
    }

    @Test
    public void checksTheFormAndThePoints() {
        User u = login();
        TjCbfhActivity a = start(TjCbfhActivity.class);
        // The form is checked in order: period, amount, password, whether the password is right,
        // and finally whether the points suffice. Each step's toast appears only after the
        // previous step passes.
        click(a, R.id.tv_sub);
        assertEquals("请选择锁仓时间", toast());
        pick(a, R.id.tv_scsj, 0);
        click(a, R.id.tv_sub);
        assertEquals("请选择积分", toast());
        pick(a, R.id.tv_jf, 2);
        click(a, R.id.tv_sub);
        assertEquals("请输入交易密码", toast());
        type(a, R.id.et_jymm, "000000");
        click(a, R.id.tv_sub);
        assertEquals("交易密码错误", toast());
        type(a, R.id.et_jymm, "123456");
        click(a, R.id.tv_sub);
        assertEquals("积分不足", toast());
        assertEquals(500, u.jifen, 0);
        // The refused add creates no holding for this user on the server.
        assertEquals(0, server.holdings.stream().filter(h -> h.user_id.equals(u.id)).count());
    }

    @Test
    public void cancelsAHoldingOnce() {
        User u = login();
        // An end date far ahead keeps the holding 锁仓中, so it can still be cancelled.
        holding(u, "2099-01-01 00:00:00");
        CbfhActivity a = start(CbfhActivity.class);
        click(row(a, R.id.rv_Paging, 0));
        confirm();
        assertEquals("取消成功", toast());
        assertEquals("锁仓30天 已取消", text(row(a, R.id.rv_Paging, 0), R.id.tv_state));
        // Cancelling returns the 100 staked points: 500 + 100 = 600. A second cancel is refused
        // and pays nothing again.
        assertEquals(600, u.jifen, 0);
        click(row(a, R.id.rv_Paging, 0));
        confirm();
        assertEquals("该锁仓已取消", toast());
        assertEquals(600, u.jifen, 0);
    }

    @Test
    public void paysBackWithTheDividendAtTheEnd() {
        User u = login();
        // An end date already past makes the list show the holding as expired when it loads. The
        // user gets the 100 points back plus the dividend of 3, giving 603.
        holding(u, "2026-01-01 00:00:00");
        CbfhActivity a = start(CbfhActivity.class);
        assertEquals("锁仓30天 已到期", text(row(a, R.id.rv_Paging, 0), R.id.tv_state));
        assertEquals(603, u.jifen, 0);
    }

    @Test
    public void opensNoChoiceBeforeTheChoicesArrive() {
        User u = login();
        // A blank mobile makes the options requests fail, so neither picker has rows to open, and
        // the screen is only expected to stay open.
        u.mobile = "";
        TjCbfhActivity a = start(TjCbfhActivity.class);
        click(a, R.id.tv_scsj);
        click(a, R.id.tv_jf);
        assertFalse(a.isFinishing());
    }

    @Test
    public void aFailedRefreshEmptiesTheList() {
        User u = login();
        holding(u, "2099-01-01 00:00:00");
        CbfhActivity a = start(CbfhActivity.class);
        // The list view is taken as the parent of a laid-out row, so its child count can be read
        // after the refresh.
        RecyclerView rv = (RecyclerView) row(a, R.id.rv_Paging, 0).getParent();
        // After blanking the mobile the refresh fails, and the list is expected to show no rows.
        u.mobile = "";
        refresh(a);
        assertEquals(0, rv.getChildCount());
    }
}
