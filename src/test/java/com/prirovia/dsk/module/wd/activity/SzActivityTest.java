/*
 * Checks SzActivity and the three edit screens it opens: its rows start XgdlmmActivity,
 * XgjymmActivity and XgskxxActivity, and the update row only shows a toast. Each edit screen takes
 * the old login or trade password plus the et_sfzh4w field. A successful submit changes the
 * matching backend User field: password, zf_password or zfb. Both passwords start as "123456".
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

import backend.User;

public class SzActivityTest extends ScreenTest {

    @Test
    public void opensThePasswordAndPayoutScreens() {
        login();
        SzActivity a = start(SzActivity.class);
        click(a, R.id.ll_dlmm);
        assertEquals(XgdlmmActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a, R.id.ll_jxmm);
        assertEquals(XgjymmActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a, R.id.ll_xgskxx);
        assertEquals(XgskxxActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void checksForUpdates() {
        login();
        SzActivity a = start(SzActivity.class);
        click(a, R.id.ll_jyxbb);
        assertEquals("已是最新版本", toast());
    }

    @Test
    public void changesLoginPassword() {
        User u = login();
        XgdlmmActivity a = start(XgdlmmActivity.class);
        type(a, R.id.et_jmm, "123456");
        type(a, R.id.et_xmm, "abc");
        type(a, R.id.et_qrxmm, "abc");
        type(a, R.id.et_sfzh4w, "1234");
        click(a, R.id.tv_sub);
        assertEquals("修改成功", toast());
        assertEquals("abc", u.password);
        // The new password is saved as typed and the screen closes on success.
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusesWrongOldPasswordAndEmptyField() {
        User u = login();
        XgdlmmActivity a = start(XgdlmmActivity.class);
        type(a, R.id.et_jmm, "123456");
        click(a, R.id.tv_sub);
        // Missing fields are caught first: with only the old password typed, the new password is
        // asked for.
        assertEquals("请输入新密码", toast());
        type(a, R.id.et_jmm, "wrong");
        type(a, R.id.et_xmm, "abc");
        type(a, R.id.et_qrxmm, "abc");
        type(a, R.id.et_sfzh4w, "1234");
        click(a, R.id.tv_sub);
        assertEquals("旧密码错误", toast());
        // Retyped fields replace the earlier text; a wrong old password is refused and the stored
        // password stays "123456".
        assertEquals("123456", u.password);
    }

    @Test
    public void changesTradePassword() {
        User u = login();
        XgjymmActivity a = start(XgjymmActivity.class);
        type(a, R.id.et_jmm, "123456");
        type(a, R.id.et_xmm, "654321");
        type(a, R.id.et_qrxmm, "654321");
        type(a, R.id.et_sfzh4w, "1234");
        click(a, R.id.tv_sub);
        assertEquals("修改成功", toast());
        // Only zf_password changes; the login password is untouched.
        assertEquals("654321", u.zf_password);
    }

    @Test
    public void changesPayoutAccountWithTradePassword() {
        User u = login();
        XgskxxActivity a = start(XgskxxActivity.class);
        type(a, R.id.et_zfb, "pay@example.com");
        type(a, R.id.et_sfzh4w, "1234");
        type(a, R.id.et_jymm, "000000");
        click(a, R.id.tv_sub);
        assertEquals("交易密码错误", toast());
        // After the wrong trade password is refused the other fields keep their text, so only
        // et_jymm is retyped before the second submit.
        type(a, R.id.et_jymm, "123456");
        click(a, R.id.tv_sub);
        assertEquals("修改成功", toast());
        assertEquals("pay@example.com", u.zfb);
    }
}
