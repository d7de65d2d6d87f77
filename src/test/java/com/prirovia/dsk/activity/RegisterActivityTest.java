/*
 * Exercises the sign-up screen against the test server. It covers a full registration with an SMS
 * code and another user's invite code, refusals for a wrong code and an unknown invite code, and
 * the order in which empty fields are reported.
 */
package com.prirovia.dsk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

import backend.User;

public class RegisterActivityTest extends ScreenTest {

    @Test
    public void registersWithCodeAndInviteCode() {
        User inviter = newUser();
        RegisterActivity a = start(RegisterActivity.class);
        type(a, R.id.et_tel, "13712345678");
        click(a, R.id.tv_yzm);
        // After a code request the button shows a countdown ending in the seconds character.
        assertTrue(((TextView) a.findViewById(R.id.tv_yzm)).getText().toString().endsWith("秒"));
        type(a, R.id.et_yzm, smsCode("13712345678"));
        type(a, R.id.et_dlmm, "pw1");
        type(a, R.id.et_jymm, "pay1");
        type(a, R.id.et_yqm, inviter.yaoqingma);
        click(a, R.id.tv_login);
        assertEquals("注册成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusesWrongCodeAndUnknownInviteCode() {
        User inviter = newUser();
        RegisterActivity a = start(RegisterActivity.class);
        type(a, R.id.et_tel, "13712340000");
        click(a, R.id.tv_yzm);
        // Types whichever of the two constants differs from the issued code, so the code is always
        // wrong.
        type(a, R.id.et_yzm, "000000".equals(smsCode("13712340000")) ? "111111" : "000000");
        type(a, R.id.et_dlmm, "pw1");
        type(a, R.id.et_jymm, "pay1");
        type(a, R.id.et_yqm, inviter.yaoqingma);
        click(a, R.id.tv_login);
        assertEquals("验证码错误", toast());
        type(a, R.id.et_yzm, smsCode("13712340000"));
        // With the code now correct, only the invite code is wrong, so its own message is
        // expected.
        type(a, R.id.et_yqm, "nope");
        click(a, R.id.tv_login);
        assertEquals("邀请码不存在", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void asksForEmptyFieldsInOrder() {
        RegisterActivity a = start(RegisterActivity.class);
        // Requesting a code with no number typed is refused with the phone-number prompt.
        click(a, R.id.tv_yzm);
        assertEquals("请输入手机号", toast());
        type(a, R.id.et_tel, "13712349999");
        click(a, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        type(a, R.id.et_yzm, "1");
        type(a, R.id.et_dlmm, "1");
        type(a, R.id.et_jymm, "1");
        click(a, R.id.tv_login);
        assertEquals("请输入邀请码", toast());
        type(a, R.id.et_yqm, "1");
        click(a, R.id.tv_login);
        // Every field is filled, but no code was requested for this number, so the last check
        // fires.
        assertEquals("请先获取验证码", toast());
    }
}
