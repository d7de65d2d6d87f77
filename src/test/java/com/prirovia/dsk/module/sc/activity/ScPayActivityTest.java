/*
 * Checks the shop pay screen, which is started with a ware id and a total as extras. fill() types
 * the name, phone, address and trade password. A tap on the confirm button then either toasts a
 * refusal or records an order on the test server, takes the points and lowers the stock. orders()
 * counts a user's orders so tests can prove that a refused payment created none. Tests that change
 * a ware's stock restore it in a finally block.
 */
package com.prirovia.dsk.module.sc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

import backend.Order;
import backend.User;
import backend.Ware;

public class ScPayActivityTest extends ScreenTest {

    private ScPayActivity open(String waresId, String zf) {
        Intent intent = new Intent(context(), ScPayActivity.class);
        intent.putExtra("wares_id", waresId);
        intent.putExtra("zf", zf);
        return start(ScPayActivity.class, intent);
    }

    private void fill(ScPayActivity a, String tradePassword) {
        type(a, R.id.et_xm, "王五");
        type(a, R.id.et_sjh, "13700000000");
        type(a, R.id.et_shdz, "北京市东城区1号");
        type(a, R.id.et_jymm, tradePassword);
    }

    private String text(ScPayActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts the orders that belong to this user on the server, by user id.
     */
    private int orders(User u) {
        int n = 0;
        for (Order o : server.orders) if (o.user_id.equals(u.id)) n++;
        return n;
    }

    @Test
    public void pricesTheQuantityAndBuysWithTradePassword() {
        User u = login();
        Ware w = server.wares.get("2");
        // Stock is taken before the purchase so the decrease can be checked exactly.
        int stock = w.kucun;
        ScPayActivity a = open("2", "64.00");
        assertEquals("64.00", text(a, R.id.tv_zfje));
        click(a, R.id.iv_jia);
        click(a, R.id.iv_jia);
        click(a, R.id.iv_jian);
        // Plus, plus, minus goes from 1 to 3 and back down to 2 pieces.
        assertEquals("2", text(a, R.id.tv_num));
        // Two pieces cost 123.00, not twice 64.00, so the total is worked out again from the
        // quantity instead of being multiplied.
        assertEquals("123.00", text(a, R.id.tv_zfje));
        fill(a, "123456");
        click(a, R.id.tv_qd);
        assertEquals("支付成功", toast());
        assertTrue(a.isFinishing());
        // The 500 starting points lose the 123.00 paid, leaving 377.
        assertEquals(377, u.jifen, 0.001);
        assertEquals(stock - 2, w.kucun);
        Order o = server.orders.get(server.orders.size() - 1);
        assertEquals(u.id, o.user_id);
        assertEquals("待发货", o.zhuangtai);
        assertEquals("123.00", o.price);
    }

    @Test
    public void refusesWrongTradePasswordAndShortBalance() {
        User u = login();
        ScPayActivity a = open("1", "39.00");
        // A wrong trade password is refused before the balance is looked at.
        fill(a, "000000");
        click(a, R.id.tv_qd);
        assertEquals("交易密码错误", toast());
        // 10 points cannot cover 39.00, so the second attempt is refused for the balance.
        u.jifen = 10;
        fill(a, "123456");
        click(a, R.id.tv_qd);
        assertEquals("积分不足", toast());
        assertFalse(a.isFinishing());
        assertEquals(0, orders(u));
        // Neither refusal takes points or creates an order.
        assertEquals(10, u.jifen, 0.001);
    }

    @Test
    public void refusesMoreThanTheStock() {
        User u = login();
        Ware w = server.wares.get("4");
        int stock = w.kucun;
        // With one piece in stock, the plus button cannot go past 1 and the total stays at the
        // price of one piece.
        w.kucun = 1;
        try {
            ScPayActivity a = open("4", "137.00");
            click(a, R.id.iv_jia);
            assertEquals("库存不足", toast());
            assertEquals("137.00", text(a, R.id.tv_zfje));
            fill(a, "123456");
            click(a, R.id.tv_qd);
            assertEquals("库存不足", toast());
            assertEquals(0, orders(u));
        } finally {
            // Puts the server's stock back even when an assertion fails.
            w.kucun = stock;
        }
    }

    @Test
    public void asksForEachEmptyField() {
        login();
        ScPayActivity a = open("1", "39.00");
        // Each confirm reports only the first empty field, checked in the order name, phone,
        // address, trade password.
        click(a, R.id.tv_qd);
        assertEquals("请输入姓名", toast());
        type(a, R.id.et_xm, "王五");
        click(a, R.id.tv_qd);
        assertEquals("请输入手机号", toast());
        type(a, R.id.et_sjh, "13700000000");
        click(a, R.id.tv_qd);
        assertEquals("请输入收货地址", toast());
        type(a, R.id.et_shdz, "北京市东城区1号");
        click(a, R.id.tv_qd);
        assertEquals("请输入交易密码", toast());
    }
}
