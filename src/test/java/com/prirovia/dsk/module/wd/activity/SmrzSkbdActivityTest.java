/*
 * Checks SmrzSkbdActivity: an account is typed, a gallery photo is picked through fl_image and
 * tv_xc, and a submit saves zfb and the uploaded zfb_image to the backend User before returning to
 * SmrzActivity. Missing input is refused in order, account first.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.WdTest;

import org.junit.Test;

import backend.User;

/** The payout account step. */
public class SmrzSkbdActivityTest extends WdTest {

    @Test
    public void bindsTheAccountWithAPhotoFromTheGallery() {
        User u = login();
        u.verify_paid = true;
        SmrzSkbdActivity a = start(SmrzSkbdActivity.class);
        type(a, R.id.et_zfbzh, "pay@example.com");
        pickPhoto(a, R.id.fl_image, R.id.tv_xc);
        // Once a photo is picked, the tv_djsctp prompt is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_djsctp).getVisibility());
        click(a, R.id.tv_sub);
        assertEquals("提交成功", toast());
        assertEquals(SmrzActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("pay@example.com", u.zfb);
        // Only the uploads/ prefix of the stored path is checked.
        assertTrue(u.zfb_image.startsWith("uploads/"));
    }

    @Test
    public void needsTheAccountThenThePhoto() {
        User u = login();
        SmrzSkbdActivity a = start(SmrzSkbdActivity.class);
        click(a, R.id.tv_sub);
        assertEquals("请输入支付宝账号", toast());
        type(a, R.id.et_zfbzh, "pay@example.com");
        click(a, R.id.tv_sub);
        assertEquals("请添加照片", toast());
        assertNull(nextStarted(a));
        // login() leaves zfb null, and the refused submits do not set it.
        assertNull(u.zfb);
    }
}
