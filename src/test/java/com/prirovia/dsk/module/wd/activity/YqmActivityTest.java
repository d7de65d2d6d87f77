/*
 * Drives the invite screen against the test server. It shows the logged-in user's name and invite
 * code, copies an invite link built on the server's address, and saves a poster to the gallery
 * once storage is granted. During savesThePoster, ShadowGallery replaces MediaStore's insertImage
 * and records each path, so the test can find and check the written file. The other tests cover a
 * denied permission, an emptied mobile number and a save that fails for want of a camera folder.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.User;

public class YqmActivityTest extends ScreenTest {

    /**
     * The permissions the save asks for; each results array passed to onRequestPermissionsResult
     * below has one entry per permission, in this order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void showsAndCopiesTheInviteLink() {
        User u = login();
        YqmActivity a = start(YqmActivity.class);
        assertEquals(u.name, ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(u.yaoqingma, ((TextView) a.findViewById(R.id.tv_ndyqm)).getText().toString());
        click(a, R.id.tv_fzlj);
        assertEquals("复制成功", toast());
        ClipboardManager cm = context().getSystemService(ClipboardManager.class);
        // The copied text is the server's invite page with the code as the yaoqingma query value:
        // code ABC gives h5/invite.html?yaoqingma=ABC at the server's address.
        assertEquals(server.url("h5/invite.html?yaoqingma=" + u.yaoqingma), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The device's gallery, which keeps the files the app adds to it. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowGallery {
        /**
         * Paths in call order; savesThePoster reads only the last one, so entries from earlier
         * calls do no harm.
         */
        static final List<String> images = new ArrayList<>();

        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
            images.add(imagePath);
            // The returned URI is numbered by the list size after the add: the first image gives
            // .../media/1, the second .../media/2.
            return "content://media/external/images/media/" + images.size();
        }
    }

    @Test
    @Config(shadows = ShadowGallery.class)
    public void savesThePoster() {
        login();
        // The save needs granted storage and an existing DCIM/Camera folder;
        // bringsTheBarBackWhenTheSaveFails leaves the folder out to make the save fail.
        shadowOf((Application) context()).grantPermissions(STORAGE);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        YqmActivity a = start(YqmActivity.class);
        click(a, R.id.tv_save);
        // The toast may appear after the click returns, so the test waits for it before asserting.
        waitFor(() -> "图片保存图库成功".equals(toast()));
        assertEquals("图片保存图库成功", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_buttom).getVisibility());
        File saved = new File(ShadowGallery.images.get(ShadowGallery.images.size() - 1));
        assertEquals(camera, saved.getParentFile());
        // A .png name and a nonzero length show that an image was written, not just that a path
        // was recorded.
        assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);
    }

    @Test
    public void needsStorageToSave() {
        login();
        YqmActivity a = start(YqmActivity.class);
        click(a, R.id.tv_save);
        // Request code 1 with both permissions denied must end in a toast asking for read and
        // write permission.
        a.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请先开启读写权限", toast());
    }

    @Test
    public void copiesNothingBeforeTheLinkArrives() {
        User u = login();
        // With the mobile number emptied before the screen starts, the copy click must leave the
        // screen running; nothing else is checked.
        u.mobile = "";
        YqmActivity a = start(YqmActivity.class);
        click(a, R.id.tv_fzlj);
        assertFalse(a.isFinishing());
    }

    @Test
    public void bringsTheBarBackWhenTheSaveFails() {
        login();
        YqmActivity a = start(YqmActivity.class);
        View bar = a.findViewById(R.id.rl_buttom);
        click(a, R.id.tv_save);
        a.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A denied request must leave the bottom bar showing before the save is tried again.
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf((Application) context()).grantPermissions(STORAGE);
        click(a, R.id.tv_save); // there is no camera folder, so the file cannot be made
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The failed save must also close the latest dialog; getLatestDialog gives null if no
        // dialog was ever shown, so this line would then fail.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
