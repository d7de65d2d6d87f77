/*
 * Checks the face step reached from SmrzActivity. faceStep() marks the first two steps done, taps
 * the face card there and builds SmrzRljcActivity from the intent that tap started, so its extras
 * match the real ones. A submit opens FaceLivenessExpActivity, and a scan result arrives as a new
 * intent with "ok" set to true. A passed scan sets shiming and goes to MainActivity, unless the
 * backend's fee and step checks refuse it.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;
import com.prirovia.dsk.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.User;

/** The face step and the end of the verification. */
public class SmrzRljcActivityTest extends ScreenTest {

    /** A user with the fee paid and the first two steps done, on the face step as SmrzActivity opens it. */
    private ActivityController<SmrzRljcActivity> faceStep(User u) {
        u.verify_paid = true;
        u.zfb = "pay@example.com";
        u.zfb_image = "uploads/x.png";
        SmrzActivity steps = start(SmrzActivity.class);
        click(steps, R.id.cv_rljc);
        // A controller, not start(), so a test can deliver the scan result to this same activity
        // with newIntent.
        ActivityController<SmrzRljcActivity> c = Robolectric.buildActivity(SmrzRljcActivity.class, nextStarted(steps)).setup();
        settle();
        return c;
    }

    @Test
    public void theScanIsRefusedItsLicence() {
        User u = login();
        SmrzRljcActivity a = faceStep(u).get();
        // The ID step shows as passed and the face step as current.
        assertEquals(R.mipmap.wd_smrz_tg, shadowOf(((ImageView) a.findViewById(R.id.iv_2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.wd_smrz_3, shadowOf(((ImageView) a.findViewById(R.id.iv_3)).getDrawable()).getCreatedFromResId());
        click(a, R.id.tv_sub);
        Intent scan = nextStarted(a);
        assertEquals(FaceLivenessExpActivity.class.getName(), scan.getComponent().getClassName());
        FaceLivenessExpActivity f = start(FaceLivenessExpActivity.class, scan);
        // The liveness screen closes at once with a toast about its licence, starts nothing, and
        // the user stays unverified.
        assertEquals("人脸识别授权无效，无法检测", toast());
        assertTrue(f.isFinishing());
        assertNull(nextStarted(f));
        assertFalse(u.shiming);
    }

    @Test
    public void aPassedScanFinishesTheVerification() {
        User u = login();
        ActivityController<SmrzRljcActivity> c = faceStep(u);
        // Delivering an intent with "ok" set to true is how a passed scan reaches the screen.
        c.newIntent(new Intent(c.get(), SmrzRljcActivity.class).putExtra("ok", true));
        settle();
        assertEquals("认证通过", toast());
        assertEquals(MainActivity.class.getName(), nextStarted(c.get()).getComponent().getClassName());
        assertTrue(u.shiming);
    }

    @Test
    public void theServerWantsTheFeeAndTheStepsFirst() {
        User u = login();
        ActivityController<SmrzRljcActivity> c = faceStep(u);
        // id_card is cleared after the screen opened, and the submit still ends in the ID-step
        // message, so the step is checked again at submit time.
        u.id_card = null;
        click(c.get(), R.id.tv_sub);
        assertEquals("请先身份认证", toast());
        // With the fee unpaid even a passed scan is refused: no screen starts and shiming stays
        // false.
        u.verify_paid = false;
        c.newIntent(new Intent(c.get(), SmrzRljcActivity.class).putExtra("ok", true));
        settle();
        assertEquals("请先支付认证费用", toast());
        assertNull(nextStarted(c.get()));
        assertFalse(u.shiming);
    }
}
