/*
 * Starts the splash screen with no ad configured and checks it starts exactly one screen, the
 * login screen, and then finishes itself.
 */
package com.prirovia.dsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prirovia.dsk.activity.LoginActivity;

import org.junit.Test;

public class SplashDemoTest extends ScreenTest {

    @Test
    public void goesToLoginWhenThereIsNoAd() {
        SplashDemo a = start(SplashDemo.class);
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertNull(nextStarted(a));
        assertTrue(a.isFinishing());
    }
}
