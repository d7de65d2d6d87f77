/*
 * Fills the LjxyActivity form field by field and submits it, checking that the credit value is
 * required and the phone number's format is checked before a record is accepted.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

public class LjxyActivityTest extends ScreenTest {

    @Test
    public void submitsACreditRecord() {
        login();
        LjxyActivity a = start(LjxyActivity.class);
        type(a, R.id.et_xm, "张三");
        type(a, R.id.et_sjh, "13812345678");
        click(a, R.id.tv_mfzx);
        // Name and phone alone are not enough; the credit value is asked for next.
        assertEquals("请填写信誉值", toast());
        type(a, R.id.et_xyz, "90");
        type(a, R.id.et_xylx, "守时");
        click(a, R.id.tv_mfzx);
        assertEquals("提交成功", toast());
    }

    @Test
    public void refusesABadPhoneNumber() {
        login();
        LjxyActivity a = start(LjxyActivity.class);
        type(a, R.id.et_xm, "张三");
        type(a, R.id.et_sjh, "12345");
        type(a, R.id.et_xyz, "90");
        type(a, R.id.et_xylx, "守时");
        click(a, R.id.tv_mfzx);
        // A five-digit number fails the format check even with every other field filled.
        assertEquals("手机号格式不正确", toast());
    }
}
