/*
 * Checks the driving school sign-up screen. fill() starts the screen and types name, phone, city
 * and licence type. A valid form is sent to the test server, where it is stored as a lead under
 * the user's id and the screen closes. Invalid input gives a toast and keeps the screen open.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

import java.util.Map;

import backend.User;

public class BwzjxActivityTest extends ScreenTest {

    private BwzjxActivity fill(String phone) {
        BwzjxActivity a = start(BwzjxActivity.class);
        type(a, R.id.et_xm, "王五");
        type(a, R.id.et_sjh, phone);
        type(a, R.id.et_cncf, "北京市朝阳区");
        type(a, R.id.et_jzlx, "C1");
        return a;
    }

    @Test
    public void signsUpForADrivingSchool() {
        User u = login();
        BwzjxActivity a = fill("13912345678");
        click(a, R.id.tv_mfzx);
        assertEquals("提交成功", toast());
        assertTrue(a.isFinishing());
        // The newest entry in the server's list is the one this submission made.
        Map<String, String> lead = server.lookdriving.get(server.lookdriving.size() - 1);
        assertEquals(u.id, lead.get("user_id"));
        assertEquals("王五", lead.get("true_name"));
        assertEquals("C1", lead.get("leixing"));
    }

    @Test
    public void refusesEmptyFieldAndBadPhone() {
        login();
        // The six-digit phone is invalid, but the empty licence type is reported first.
        BwzjxActivity a = fill("139123");
        type(a, R.id.et_jzlx, "");
        click(a, R.id.tv_mfzx);
        // Empty fields are checked before the phone format, so the phone message appears only
        // after the licence type is filled.
        assertEquals("请填写驾照类型", toast());
        type(a, R.id.et_jzlx, "C1");
        click(a, R.id.tv_mfzx);
        assertEquals("手机号格式不正确", toast());
        assertFalse(a.isFinishing());
    }
}
