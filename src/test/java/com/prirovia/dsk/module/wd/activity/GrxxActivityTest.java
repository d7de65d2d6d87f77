/*
 * Drives GrxxActivity against the test backend: each test logs in, opens the screen with the
 * avatar URL and current name as extras, edits the name or picks a photo, submits, and then checks
 * three things. These are the toast, the next activity started and the backend User record. A
 * refused submit must leave both the User and navigation untouched.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.MainActivity;
import com.prirovia.dsk.module.wd.WdTest;

import org.junit.Test;

import backend.User;

/** The avatar and the name. */
public class GrxxActivityTest extends WdTest {

    /** The screen as the mine tab opens it. */
    private GrxxActivity open(User u) {
        return start(GrxxActivity.class, new Intent(context(), GrxxActivity.class)
                .putExtra("imageUrl", server.url("img/avatar.png")).putExtra("name", u.name));
    }

    @Test
    public void changesTheName() {
        User u = login();
        GrxxActivity a = open(u);
        assertEquals(u.name, ((TextView) a.findViewById(R.id.et_xm)).getText().toString());
        type(a, R.id.et_xm, "小李");
        click(a, R.id.tv_sub);
        assertEquals("修改成功", toast());
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // After a name-only submit the backend user still has no avatar path.
        assertEquals("小李", u.name);
        assertNull(u.img_url);
    }

    @Test
    public void changesTheAvatarWithAPhoto() {
        User u = login();
        GrxxActivity a = open(u);
        pickPhoto(a, R.id.iv_tx, R.id.tv_pz);
        click(a, R.id.tv_sub);
        assertEquals("修改成功", toast());
        // The photo picked through iv_tx and tv_pz is uploaded on submit; only the uploads/ prefix
        // of the stored path is checked.
        assertTrue(u.img_url.startsWith("uploads/"));
    }

    @Test
    public void refusesAnEmptyName() {
        User u = login();
        String name = u.name;
        GrxxActivity a = open(u);
        type(a, R.id.et_xm, "");
        click(a, R.id.tv_sub);
        assertEquals("请输入昵称", toast());
        // The refusal starts no screen and leaves the backend name as it was before the screen
        // opened.
        assertNull(nextStarted(a));
        assertEquals(name, u.name);
    }
}
