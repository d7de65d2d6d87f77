/*
 * Checks LjddActivity, which splits a user's orders by state across tabs, against orders put
 * straight into server.orders. Tests open it with a "flag" extra, switch tabs with tab(a, index),
 * and act on rows through their buttons plus a confirm dialog. After each action the backend order
 * state and the visible rows are checked. Another user's order never shows, a page holds ten rows,
 * and a failed refresh clears the list.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.WdTest;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import backend.Order;
import backend.User;

public class LjddActivityTest extends WdTest {

    private Order order(User u, String name, String state) {
        Order o = new Order();
        // Ids follow the list size, so the first order gets "1"; every order gets the same image,
        // price "12.50" and quantity 1.
        o.id = String.valueOf(server.orders.size() + 1);
        o.user_id = u.id;
        o.name = name;
        o.image_url = server.url("img/zhinan1.png");
        o.price = "12.50";
        o.number = 1;
        o.zhuangtai = state;
        server.orders.add(o);
        return o;
    }

    private LjddActivity open(int flag) {
        return start(LjddActivity.class, new Intent(context(), LjddActivity.class).putExtra("flag", flag));
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void browsesOrdersByState() {
        User u = login();
        order(u, "行车记录仪", "待发货");
        order(u, "车载香薰", "待收货");
        order(newUser(), "别人的订单", "待发货");
        // Flag 2 opens on the "待发货" orders, so of the two such orders only the current user's
        // appears.
        LjddActivity a = open(2);
        assertEquals(1, rows(list(a.f2)));
        View row = row(list(a.f2), 0);
        assertEquals("行车记录仪", text(row, R.id.tv_name));
        assertEquals("待发货", text(row, R.id.tv_state));
        // With quantity 1 the row's total equals the unit price.
        assertEquals("12.50", text(row, R.id.tv_hjje));
        // A "待发货" row shows the ll_dfh actions and hides ll_dsh, while the "待收货" row checked below
        // shows ll_dsh.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_dfh).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ll_dsh).getVisibility());
        tab(a, 2);
        assertEquals("车载香薰", text(row(list(a.f3), 0), R.id.tv_name));
        assertEquals(View.VISIBLE, row(list(a.f3), 0).findViewById(R.id.ll_dsh).getVisibility());
        tab(a, 0);
        // Tab 0 lists none of this user's orders, so its empty view shows.
        assertEquals(View.VISIBLE, a.f1.getView().findViewById(R.id.ll_DataNull).getVisibility());
    }

    @Test
    public void asksForAReturn() {
        User u = login();
        Order o = order(u, "行车记录仪", "待发货");
        LjddActivity a = open(2);
        click(row(list(a.f2), 0).findViewById(R.id.tv_th));
        // The return runs only after the confirm dialog is accepted.
        confirm();
        assertEquals("退货", toast());
        assertEquals("退货中", o.zhuangtai);
        // The order moves to "退货中" and drops out of the "待发货" list at once.
        assertEquals(0, rows(list(a.f2)));
    }

    @Test
    public void confirmsReceipt() {
        User u = login();
        Order o = order(u, "车载香薰", "待收货");
        LjddActivity a = open(3);
        click(row(list(a.f3), 0).findViewById(R.id.tv_qrsh));
        confirm();
        assertEquals("确认收货", toast());
        assertEquals("已完成", o.zhuangtai);
        // The completed order reappears on tab 3 with its new state.
        tab(a, 3);
        assertEquals("已完成", text(row(list(a.f4), 0), R.id.tv_state));
    }

    @Test
    public void refusesAReturnOnceShipped() {
        User u = login();
        Order o = order(u, "行车记录仪", "待发货");
        LjddActivity a = open(2);
        // The state changes in the backend after the list loaded, so the row still offers a
        // return; the backend refuses it and the state stays "待收货".
        o.zhuangtai = "待收货";
        click(row(list(a.f2), 0).findViewById(R.id.tv_th));
        confirm();
        assertEquals("该订单不能退货", toast());
        assertEquals("待收货", o.zhuangtai);
    }

    @Test
    public void loadsOrdersPastTheFirstPage() {
        User u = login();
        for (int i = 0; i < 12; i++) order(u, "商品" + i, "待发货");
        LjddActivity a = open(2);
        // Twelve orders give a first page of ten, and scrolling to the end loads the other two.
        assertEquals(10, rows(list(a.f2)));
        scrollDown(list(a.f2));
        assertEquals(12, rows(list(a.f2)));
    }

    @Test
    public void aFailedRefreshEmptiesTheList() {
        User u = login();
        order(u, "行车记录仪", "待发货");
        LjddActivity a = open(2);
        RecyclerView rv = (RecyclerView) row(list(a.f2), 0).getParent();
        u.mobile = "";
        // Fires the refresh listener the SwipeRefreshLayout keeps in its private mListener field,
        // as a pull would; settle() then lets the failed request complete before the child count
        // is read.
        SwipeRefreshLayout sr = a.f2.getView().findViewById(R.id.sr_Paging);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(sr, "mListener")).onRefresh();
        settle();
        assertEquals(0, rv.getChildCount());
    }
}
