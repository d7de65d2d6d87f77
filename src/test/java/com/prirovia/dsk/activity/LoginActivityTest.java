/*
 * Exercises the login screen: the agreement prompt on first start, login against the test server
 * with auto-login on the next start, the field and tick checks, and the screens it links to. The
 * "loginXy" flag in shared preferences decides whether the prompt appears. agreed() writes that
 * flag before opening, while open() only grants permissions and starts the screen. Assertions read
 * the next started intent, the last toast and what UserUtils and SpUtil saved.
 */
package com.prirovia.dsk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.ls.mylibrary.utils.SpUtil;
import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;
import com.prirovia.dsk.utils.UserUtils;

import org.junit.Test;

import backend.User;

public class LoginActivityTest extends ScreenTest {

    /**
     * Every test reaches the screen through here, so permissions are always granted before the
     * screen is created.
     */
    private LoginActivity open() {
        grantPermissions();
        return start(LoginActivity.class);
    }

    /** The login screen after the agreement was accepted on an earlier start. */
    private LoginActivity agreed() {
        // Writing the flag before start is what skips the prompt, as firstStartAsksToAgreeOnce
        // shows: once the prompt is accepted, tv_ty is absent on the next open.
        SpUtil.putBoolean(context(), "loginXy", true);
        return open();
    }

    private void logIn(LoginActivity a, String mobile, String password) {
        type(a, R.id.et_tel, mobile);
        type(a, R.id.et_mm, password);
        click(a, R.id.tv_login);
    }

    /** The picture of the agreement tick. */
    private int tick(LoginActivity a) {
        // Robolectric's drawable shadow reports the resource the ImageView's picture was created
        // from, so callers compare it with R.mipmap ids.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_tyyhsyxy)).getDrawable()).getCreatedFromResId();
    }

    private void assertOpens(LoginActivity a, int id, Class<?> screen) {
        click(a, id);
        // Each call takes one started intent, so calls in sequence check successive launches.
        assertEquals(screen.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void firstStartAsksToAgreeOnce() {
        LoginActivity a = open();
        assertTrue(a.findViewById(R.id.tv_ty).isShown());
        click(a, R.id.tv_ty);
        // Accepting removes the prompt's views from the hierarchy. The second open shows the
        // choice was stored.
        assertNull(a.findViewById(R.id.tv_ty));
        assertNull(open().findViewById(R.id.tv_ty));
    }

    @Test
    public void agreementPopupOpensTheTextsOrLeaves() {
        LoginActivity a = open();
        click(a, R.id.tv_yhxy);
        Intent user = nextStarted(a);
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals(server.base() + "h5/index.html#/pages/agreement/user", user.getStringExtra("url"));
        click(a, R.id.tv_yszc);
        Intent privacy = nextStarted(a);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals(server.base() + "h5/index.html#/pages/agreement/privacy", privacy.getStringExtra("url"));
        // Declining closes the screen and leaves the flag false, so the prompt returns on the next
        // start.
        click(a, R.id.tv_bty);
        assertTrue(a.isFinishing());
        assertFalse(SpUtil.getBoolean(context(), "loginXy", false));
    }

    @Test
    public void logsInAndTheNextStartLogsInFromTheSavedAccount() {
        User u = newUser();
        LoginActivity a = agreed();
        logIn(a, u.mobile, "123456");
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(u.mobile, UserUtils.getUserPhone(context()));
        assertEquals(u.id, UserUtils.getUser(context()).getId());
        // Reading "password" gives the empty default, so no password is kept. Yet the second
        // agreed() start still goes straight to MainActivity from the saved account.
        assertEquals("", SpUtil.getString(context(), "password", ""));
        LoginActivity next = agreed();
        assertEquals(MainActivity.class.getName(), nextStarted(next).getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    @Test
    public void refusesAWrongPassword() {
        User u = newUser();
        LoginActivity a = agreed();
        logIn(a, u.mobile, "654321");
        assertEquals("手机号或密码错误", toast());
        assertNull(nextStarted(a));
        assertFalse(a.isFinishing());
        // A refused login saves no phone number.
        assertEquals("", UserUtils.getUserPhone(context()));
    }

    @Test
    public void checksTheFieldsAndTheAgreementTick() {
        User u = newUser();
        LoginActivity a = agreed();
        logIn(a, "", "123456");
        assertEquals("请输入手机号", toast());
        logIn(a, u.mobile, "");
        assertEquals("请输入密码", toast());
        // The tick is set on an agreed start. One tap clears it, and its picture switches to
        // login_select_un.
        click(a, R.id.iv_tyyhsyxy);
        assertEquals(R.mipmap.login_select_un, tick(a));
        logIn(a, u.mobile, "123456");
        // Both fields are valid now, so this toast shows the tick is checked after them and blocks
        // any launch.
        assertEquals("请同意用户使用协议", toast());
        assertNull(nextStarted(a));
        click(a, R.id.iv_tyyhsyxy);
        assertEquals(R.mipmap.login_select, tick(a));
        logIn(a, u.mobile, "123456");
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void opensTheAgreementRegisterAndReset() {
        LoginActivity a = agreed();
        assertOpens(a, R.id.tv_zc, RegisterActivity.class);
        assertOpens(a, R.id.tv_wjmm, ForgetActivity.class);
        click(a, R.id.tv_syxy);
        Intent text = nextStarted(a);
        assertEquals(WebActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("用户使用协议", text.getStringExtra("title"));
        assertEquals(server.base() + "h5/index.html#/pages/agreement/user", text.getStringExtra("url"));
    }
}
