/*
 * Checks SmrzSfrzActivity: a name and an ID number are typed and submitted. On success the backend
 * User gets id_name and id_card, and SmrzActivity is started again. Empty fields and a malformed
 * number are refused in a fixed order, with nothing saved.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

import backend.User;

/** The ID card step. */
public class SmrzSfrzActivityTest extends ScreenTest {

    @Test
    public void submitsNameAndIdNumber() {
        User u = login();
        // Cleared so the ID step starts undone.
        u.id_card = null;
        SmrzSfrzActivity a = start(SmrzSfrzActivity.class);
        type(a, R.id.et_xm, "王五");
        type(a, R.id.et_sfzh, "11010119900101123x");
        click(a, R.id.tv_sub);
        assertEquals("提交成功", toast());
        assertEquals(SmrzActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("王五", u.id_name);
        // The trailing lowercase x is stored uppercased.
        assertEquals("11010119900101123X", u.id_card);
    }

    @Test
    public void refusesEmptyFieldsAndABadNumber() {
        User u = login();
        u.id_card = null;
        SmrzSfrzActivity a = start(SmrzSfrzActivity.class);
        click(a, R.id.tv_sub);
        assertEquals("请输入姓名", toast());
        type(a, R.id.et_xm, "王五");
        click(a, R.id.tv_sub);
        assertEquals("请输入身份证号", toast());
        type(a, R.id.et_sfzh, "1234");
        click(a, R.id.tv_sub);
        // The checks run in order: the name, then whether a number was typed, then its format,
        // which a four-digit number fails.
        assertEquals("身份证号格式不正确", toast());
        assertNull(nextStarted(a));
        assertNull(u.id_card);
    }
}
