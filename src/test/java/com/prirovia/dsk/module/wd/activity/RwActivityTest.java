/*
 * Checks RwActivity against the packs the test backend offers: the list in a.f1 holds three packs
 * with their terms, and each is exchanged for jifen through the row's tv_dh button and a confirm
 * dialog. A successful exchange starts RwActivity again, and held packs then list on other tabs
 * with their end time and no button. The tests also cover the holding limit per pack, the jifen
 * balance, and a row rebound by the adapter.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.WdTest;
import com.prirovia.dsk.module.wd.adapter.RwAdapter;
import com.prirovia.dsk.module.wd.bean.GetbundlelistBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Pack;
import backend.User;

public class RwActivityTest extends WdTest {

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Presses the exchange button on the row at pos of list(a.f1) and accepts the confirm dialog.
     */
    private void exchange(RwActivity a, int pos) {
        click(row(list(a.f1), pos).findViewById(R.id.tv_dh));
        confirm();
    }

    @Test
    public void browsesTaskPacks() {
        login();
        RwActivity a = start(RwActivity.class);
        assertEquals(3, rows(list(a.f1)));
        View row = row(list(a.f1), 1);
        assertEquals("初级任务包", text(row, R.id.tv_rwName));
        // Each term is formatted into its own label, keeping the double space in the period and
        // holding texts.
        assertEquals("575", text(row, R.id.tv_zcl));
        assertEquals("兑换所需 500积分", text(row, R.id.tv_dhsx));
        assertEquals("周期  60天", text(row, R.id.tv_zq));
        assertEquals("可持有  3个", text(row, R.id.tv_kcy));
        assertEquals("收益率 15%", text(row, R.id.tv_syl));
        assertEquals("学习值 30", text(row, R.id.tv_xxz));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_dh).getVisibility());
        tab(a, 1);
        assertEquals(View.VISIBLE, a.f2.getView().findViewById(R.id.ll_DataNull).getVisibility());
    }

    @Test
    public void exchangesAPackForPoints() {
        User u = login();
        // A controller is used instead of start() so the same activity can later receive the
        // restart intent through newIntent.
        ActivityController<RwActivity> c = Robolectric.buildActivity(RwActivity.class).setup();
        settle();
        RwActivity a = c.get();
        // Tab 1 is opened once before the exchange, so its row after the restart must come from a
        // reload.
        tab(a, 1);
        tab(a, 0);
        exchange(a, 1);
        assertEquals("兑换成功", toast());
        Intent next = nextStarted(a);
        assertEquals(RwActivity.class.getName(), next.getComponent().getClassName());
        // Delivers the restart intent to the existing activity, which reloads its lists in place;
        // settle() lets the requests finish.
        c.newIntent(next);
        settle();
        assertEquals(3, rows(list(a.f1)));
        assertEquals(1, rows(list(a.f2)));
        View row = row(list(a.f2), 0);
        assertEquals("初级任务包", text(row, R.id.tv_rwName));
        // A held pack shows the end time of the newest backend pack record in place of the holding
        // limit, and has no exchange button.
        assertEquals("到期  " + server.packs.get(server.packs.size() - 1).end_time, text(row, R.id.tv_kcy));
        assertEquals(View.GONE, row.findViewById(R.id.tv_dh).getVisibility());
        // The 500 jifen are spent in full and the pack's learning value of 30 is credited.
        assertEquals(0, u.jifen, 0);
        assertEquals(30, u.xuexizhi, 0);
    }

    @Test
    public void keepsToTheLimitAndTheBalance() {
        User u = login();
        RwActivity a = start(RwActivity.class);
        exchange(a, 0);
        exchange(a, 0);
        // Pack 0 may be held once, so the second exchange is refused.
        assertEquals("该任务包最多可持有1个", toast());
        exchange(a, 2);
        assertEquals("积分不足", toast());
        // Only the first exchange of pack 0 was charged: 500 - 100 = 400, and pack 2 costs more
        // than that.
        assertEquals(400, u.jifen, 0);
        Pack p = server.packs.get(server.packs.size() - 1);
        // Rewriting the held pack's end_time lets pack 0 be exchanged again, and that holding then
        // lists on tab 2 with this end time.
        p.end_time = "2026-01-01 00:00:00";
        exchange(a, 0);
        assertEquals("兑换成功", toast());
        tab(a, 2);
        assertEquals(1, rows(list(a.f3)));
        assertEquals("到期  2026-01-01 00:00:00", text(row(list(a.f3), 0), R.id.tv_kcy));
    }

    @Test
    public void aRecycledRowOffersTheExchangeAgain() {
        login();
        RwActivity a = start(RwActivity.class);
        RecyclerView rv = (RecyclerView) list(a.f1);
        RwAdapter ad = (RwAdapter) rv.getAdapter();
        BaseViewHolder h = (BaseViewHolder) rv.getChildViewHolder(row(rv, 0));
        GetbundlelistBean.DataanBean plain = ad.getData().get(0);
        // A bean holding only an open_time is bound first, which can change the button's
        // visibility; binding the original bean into the same holder must show the button again.
        ad.getData().set(0, new Gson().fromJson("{\"open_time\":\"2099-01-01 00:00:00\"}", GetbundlelistBean.DataanBean.class));
        ad.onBindViewHolder(h, 0);
        ad.getData().set(0, plain);
        ad.onBindViewHolder(h, 0);
        assertEquals(View.VISIBLE, h.getView(R.id.tv_dh).getVisibility());
    }
}
