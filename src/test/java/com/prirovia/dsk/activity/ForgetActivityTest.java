/*
 * Drives the password-reset screen with the inherited screen helpers. fill requests a code for a
 * fresh user and types every field, then each test submits and reads the toast and the user's
 * stored password. The empty-field test walks the fields in the order the screen checks them.
 */
package com.prirovia.dsk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

import backend.User;

public class ForgetActivityTest extends ScreenTest {

    private ForgetActivity fill(User u) {
        ForgetActivity a = start(ForgetActivity.class);
        type(a, R.id.et_tel, u.mobile);
        click(a, R.id.tv_yzm);
        // smsCode is asked for the number the tap just above used, so the code request must come
        // first.
        type(a, R.id.et_yzm, smsCode(u.mobile));
        type(a, R.id.et_xmm, "newpw");
        type(a, R.id.et_qrxmm, "newpw");
        type(a, R.id.et_sfzh4w, "1234");
        return a;
    }

    @Test
    public void resetsLoginPassword() {
        User u = newUser();
        ForgetActivity a = fill(u);
        click(a, R.id.tv_sub);
        assertEquals("修改成功", toast());
        assertTrue(a.isFinishing());
        assertEquals("newpw", u.password);
    }

    @Test
    public void refusesWrongIdCardDigits() {
        User u = newUser();
        ForgetActivity a = fill(u);
        type(a, R.id.et_sfzh4w, "9999");
        click(a, R.id.tv_sub);
        assertEquals("身份证后4位不正确", toast());
        // The password keeps the value a new user starts with, so the refused submit changed
        // nothing.
        assertEquals("123456", u.password);
    }

    @Test
    public void asksForEachEmptyField() {
        ForgetActivity a = start(ForgetActivity.class);
        type(a, R.id.et_tel, "13700000001");
        type(a, R.id.et_yzm, "1");
        type(a, R.id.et_xmm, "a");
        click(a, R.id.tv_sub);
        assertEquals("请输入确认密码", toast());
        type(a, R.id.et_qrxmm, "b");
        click(a, R.id.tv_sub);
        assertEquals("两次密码不一致", toast());
        type(a, R.id.et_qrxmm, "a");
        click(a, R.id.tv_sub);
        assertEquals("请输入身份证后4位", toast());
        type(a, R.id.et_sfzh4w, "1234");
        click(a, R.id.tv_sub);
        // Every field is filled, but no code was ever requested, so this check comes last.
        assertEquals("请先获取验证码", toast());
    }
}
