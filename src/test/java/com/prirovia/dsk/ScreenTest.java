package com.prirovia.dsk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.ls.mylibrary.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.prirovia.dsk.activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.Server;
import backend.User;

/**
 * Shared by the screen tests: the backend stand-in started in-process on a free port (HttpUrl
 * reads its address from dsk.ip), a logged-in user, and waiting for the replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected static Server server;
    private static final AtomicInteger phones = new AtomicInteger();

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("dsk.ip", server.base());
        }
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new user on the server, stored as LoginActivity stores it after logon. */
    protected User login() {
        User u = newUser();
        SpUtil.putString(context(), "username", u.mobile);
        Map<String, String> stored = new LinkedHashMap<>();
        stored.put("id", u.id);
        SpUtil.putString(context(), "user", new Gson().toJson(stored));
        return u;
    }

    /** A new verified user with login and trade password 123456 and ID card ending 1234. */
    protected User newUser() {
        User u = new User();
        int n = phones.incrementAndGet();
        u.id = "t" + n;
        u.mobile = String.format("139%08d", n);
        u.password = "123456";
        u.zf_password = "123456";
        u.yaoqingma = "T" + u.id;
        u.name = "测试" + u.id;
        u.id_name = "李四";
        u.id_card = "110101199001011234";
        u.jifen = 500;
        server.users.put(u.id, u);
        return u;
    }

    /** The last SMS code the server made for a phone. */
    protected String smsCode(String mobile) {
        String code = null;
        for (String[] sent : server.sms) if (sent[0].equals(mobile)) code = sent[1];
        return code;
    }

    /** Grants the permissions the screens ask for at start, so no request screen opens. */
    protected void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    /** The main screen as the app opens it after logon, on the home tab. */
    protected MainActivity startMain() {
        grantPermissions();
        return start(MainActivity.class);
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until no request is under way and nothing is left to run. */
    protected void settle() {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (OkGo.getClient().dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                if (OkGo.getClient().dispatcher().runningCallsCount() == 0) return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no reply in time");
    }

    /** Runs the main looper until done holds (work on threads other than OkGo's, e.g. downloads). */
    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not done in time");
            settle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected void click(View v) {
        v.performClick();
        settle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
