/*
 * Checks topping up phone credit with points. The amounts sit in a grid. After one is picked, the
 * top-up button shows the pay part with the amount to pay, and confirming with phone number and
 * trade password records the top-up on the test server and takes the points. cell() reads a grid
 * cell through its view holder.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

import backend.Recharge;
import backend.User;

public class CzhfActivityTest extends ScreenTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The amount cell at a position of the grid. */
    static TextView cell(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rv_List);
        // findViewHolderForAdapterPosition gives null for a position that has not been laid out,
        // so only laid-out cells can be read this way.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name);
    }

    @Test
    public void topsUpPhoneCreditWithPoints() {
        User u = login();
        CzhfActivity a = start(CzhfActivity.class);
        assertEquals("充50元", cell(a, 3).getText().toString());
        click(cell(a, 3));
        click(a, R.id.tv_ljcz);
        // The 50 top-up costs 49 in points.
        assertEquals("￥49", text(a, R.id.tv_zfje));
        type(a, R.id.et_sjhm, "13912345678");
        type(a, R.id.et_jymm, "123456");
        click(a, R.id.tv_qd);
        assertEquals("支付成功", toast());
        assertTrue(a.isFinishing());
        // 500 starting points less 49 leave 451.
        assertEquals(451, u.jifen, 0);
        Recharge top = server.recharges.get(server.recharges.size() - 1);
        // The user, kind, amount and phone of the stored record are joined into one string, so one
        // comparison covers all four.
        assertEquals(u.id + " 话费 50 13912345678", top.user_id + " " + top.kind + " " + top.jine + " " + top.shoujihao);
    }

    @Test
    public void refusesWithoutAmountOrWithWrongTradePassword() {
        User u = login();
        CzhfActivity a = start(CzhfActivity.class);
        // Without a picked amount the top-up button only toasts.
        click(a, R.id.tv_ljcz);
        assertEquals("请选择充值金额", toast());
        click(cell(a, 0));
        click(a, R.id.tv_ljcz);
        type(a, R.id.et_sjhm, "13912345678");
        type(a, R.id.et_jymm, "000000");
        click(a, R.id.tv_qd);
        assertEquals("交易密码错误", toast());
        assertFalse(a.isFinishing());
        // A wrong trade password leaves all 500 points.
        assertEquals(500, u.jifen, 0);
    }
}
