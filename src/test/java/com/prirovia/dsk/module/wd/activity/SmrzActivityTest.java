/*
 * Checks SmrzActivity, which shows the payout account, ID and face steps with a state text and an
 * icon each. Step states come from backend User fields: zfb with zfb_image, then id_card, then
 * shiming. Tapping an undone step starts its screen, the face step only once the other two are
 * done, while done steps start nothing. A new intent or a fresh start rereads the states.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.WdTest;
import com.prirovia.dsk.module.wd.bean.GetnamelistBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.User;

/** The real-name verification's three steps, behind the fee gate. */
public class SmrzActivityTest extends WdTest {

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int icon(Activity a, int id) {
        // Returns the resource id the ImageView's drawable was created from, read through the
        // Robolectric shadow, so icons compare with R.mipmap ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheStepsAndOpensThem() {
        User u = login();
        u.verify_paid = true;
        // login() leaves id_card set, so it is cleared to make the ID step undone.
        u.id_card = null;
        ActivityController<SmrzActivity> c = Robolectric.buildActivity(SmrzActivity.class).setup();
        settle();
        SmrzActivity a = c.get();
        assertEquals("未认证", text(a, R.id.tv_skbdState));
        assertEquals("未认证", text(a, R.id.tv_sfrzState));
        assertEquals("未认证", text(a, R.id.tv_rljcState));
        assertEquals(R.mipmap.wd_smrz_1, icon(a, R.id.iv_1));
        click(a, R.id.cv_skbd);
        assertEquals(SmrzSkbdActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a, R.id.cv_sfrz);
        assertEquals(SmrzSfrzActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // back from a step with it done
        u.zfb = "pay@example.com";
        u.zfb_image = "uploads/x.png";
        u.id_card = "110101199001011234";
        // Redelivering an intent to the same activity makes it fetch the step states again.
        c.newIntent(new Intent(a, SmrzActivity.class));
        settle();
        assertEquals("已认证", text(a, R.id.tv_skbdState));
        assertEquals(R.mipmap.wd_smrz_tg, icon(a, R.id.iv_1));
        assertEquals(R.mipmap.wd_smrz_tg, icon(a, R.id.iv_2));
        // Both done steps show the passed icon, while the face step keeps its numbered icon.
        assertEquals(R.mipmap.wd_smrz_3, icon(a, R.id.iv_3));
        click(a, R.id.cv_rljc);
        Intent face = nextStarted(a);
        assertEquals(SmrzRljcActivity.class.getName(), face.getComponent().getClassName());
        // The face screen gets the fetched state record as the "result" extra, with its face state
        // still undone.
        assertEquals("未认证", ((GetnamelistBean.DataanBean) face.getSerializableExtra("result")).getRenlian());
    }

    @Test
    public void faceStepWaitsForTheOthersInOrder() {
        User u = login();
        u.verify_paid = true;
        u.id_card = null;
        SmrzActivity a = start(SmrzActivity.class);
        click(a, R.id.cv_rljc);
        // The checks run in step order: without the payout account the first message names that
        // step, and once it is bound the ID step is asked for.
        assertEquals("请先收款绑定", toast());
        u.zfb = "pay@example.com";
        u.zfb_image = "uploads/x.png";
        a = start(SmrzActivity.class);
        click(a, R.id.cv_rljc);
        assertEquals("请先身份认证", toast());
        assertNull(nextStarted(a));
    }

    @Test
    public void doneStepsOpenNothing() {
        User u = login();
        u.verify_paid = true;
        u.zfb = "pay@example.com";
        u.zfb_image = "uploads/x.png";
        u.shiming = true;
        // With id_card as login() leaves it, the account bound and shiming true, every step counts
        // as done.
        SmrzActivity a = start(SmrzActivity.class);
        assertEquals("已认证", text(a, R.id.tv_rljcState));
        click(a, R.id.cv_skbd);
        click(a, R.id.cv_sfrz);
        click(a, R.id.cv_rljc);
        // Taps on done steps start nothing.
        assertNull(nextStarted(a));
    }
}
