/*
 * Fills the JfzzActivity form (recipient phone, jifen amount, trade password), submits it and
 * checks the toast, whether the screen closes, and both users' jifen balances in the backend. Both
 * users start at 500, as the unchanged balances after the refusals show.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

import backend.User;

public class JfzzActivityTest extends ScreenTest {

    /**
     * Each call starts a fresh JfzzActivity, so fields typed for one attempt never carry over to
     * the next.
     */
    private JfzzActivity fill(String phone, String jifen, String password) {
        JfzzActivity a = start(JfzzActivity.class);
        type(a, R.id.et_sjh, phone);
        type(a, R.id.et_jf, jifen);
        type(a, R.id.et_jymm, password);
        click(a, R.id.tv_qd);
        return a;
    }

    @Test
    public void givesPointsToAnotherUser() {
        User u = login();
        User to = newUser();
        JfzzActivity a = fill(to.mobile, "100", "123456");
        assertEquals("提交成功", toast());
        assertTrue(a.isFinishing());
        // 普通会员 pays a 10% fee
        assertEquals(390, u.jifen, 0);
        // From 500, sending 100 costs the sender 100 + 10 = 110, leaving 390, while the recipient
        // gets the full 100 and reaches 600.
        assertEquals(600, to.jifen, 0);
    }

    @Test
    public void refusesWhatTheServerChecks() {
        User u = login();
        User to = newUser();
        JfzzActivity a = fill(to.mobile, "", "123456");
        assertEquals("请输入积分", toast());
        fill(to.mobile, "100", "000000");
        assertEquals("交易密码错误", toast());
        fill("13700000000", "100", "123456");
        assertEquals("对方手机号未注册", toast());
        fill(u.mobile, "100", "123456");
        assertEquals("不能转赠给自己", toast());
        a = fill(to.mobile, "460", "123456");
        // 460 plus its fee of 46 is 506, more than the sender's 500, so the transfer is refused
        // and the message names the fee.
        assertEquals("积分不足（含手续费46）", toast());
        // Every refusal leaves the screen open and both balances at 500.
        assertFalse(a.isFinishing());
        assertEquals(500, u.jifen, 0);
        assertEquals(500, to.jifen, 0);
    }
}
