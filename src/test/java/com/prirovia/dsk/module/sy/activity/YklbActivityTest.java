/*
 * Tests the fuel card top-up, paid for with points. payFor picks a card amount from the grid,
 * opens the payment form, fills phone, trade password, card holder name and card number, and
 * confirms. The tests then check the toast, whether the screen finishes, the user's points, and
 * the stub server's latest recharge record.
 */
package com.prirovia.dsk.module.sy.activity;

import static com.prirovia.dsk.module.sy.activity.CzhfActivityTest.cell;
import static com.prirovia.dsk.module.sy.activity.CzhfActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

import backend.Recharge;
import backend.User;

public class YklbActivityTest extends ScreenTest {

    /**
     * position is the grid cell to buy, using the shared cell helper of CzhfActivityTest.
     */
    private YklbActivity payFor(int position) {
        YklbActivity a = start(YklbActivity.class);
        click(cell(a, position));
        click(a, R.id.tv_ljcz);
        type(a, R.id.et_sjhm, "13912345678");
        type(a, R.id.et_jymm, "123456");
        type(a, R.id.et_ykxm, "王五");
        type(a, R.id.et_ykhm, "1000113300001234");
        click(a, R.id.tv_qd);
        return a;
    }

    @Test
    public void topsUpFuelCardWithPoints() {
        User u = login();
        YklbActivity a = payFor(1);
        assertEquals("支付成功", toast());
        assertTrue(a.isFinishing());
        // Cell 1 leaves the user with 302 of the original 500 points, and the new recharge record
        // is a 200 top-up for the card entered.
        assertEquals(302, u.jifen, 0);
        Recharge top = server.recharges.get(server.recharges.size() - 1);
        assertEquals("油卡 200 王五 1000113300001234", top.kind + " " + top.jine + " " + top.card_name + " " + top.card_number);
    }

    @Test
    public void refusesWhenPointsAreTooFew() {
        User u = login();
        YklbActivity a = payFor(3);
        // Cell 3 costs ￥975, more than the 500 points held. The payment is refused, the screen
        // stays open and the points are untouched.
        assertEquals("￥975", text(a, R.id.tv_zfje));
        assertEquals("积分不足", toast());
        assertFalse(a.isFinishing());
        assertEquals(500, u.jifen, 0);
    }
}
