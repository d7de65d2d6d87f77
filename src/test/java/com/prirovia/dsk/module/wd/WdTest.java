package com.prirovia.dsk.module.wd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirovia.dsk.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.prirovia.dsk.ScreenTest;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import backend.Ledger;
import backend.User;

/**
 * What the mine tab's tests share: list rows as the user sees them and the confirm dialogs.
 */
public abstract class WdTest extends ScreenTest {

    /** The list's row count, without the load-more footer. */
    protected int rows(Activity a, int listId) {
        return rows(a.findViewById(listId));
    }

    protected int rows(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    /** Scrolls a list to its end, as far as load-more takes it. */
    protected void scrollDown(View list) {
        for (int i = 0; i < 5; i++) {
            row(list, 0);
            settle();
        }
    }

    /** Pulls a list down to refresh it. */
    protected void refresh(Activity a) {
        SwipeRefreshLayout sr = a.findViewById(R.id.sr_Paging);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(sr, "mListener")).onRefresh();
        settle();
    }

    /** Row pos of a list, laid out as on screen. */
    protected View row(View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        // what a layout starts (the load-more of the next page) runs to its end first
        for (int i = 0; i < 2; i++) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 5000);
            settle();
        }
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    protected View row(Activity a, int listId, int pos) {
        return row(a.findViewById(listId), pos);
    }

    /** A ledger row of the user's, written as the server writes them. */
    protected void book(User u, String kind, double amount, String title) {
        Ledger row = new Ledger();
        row.user_id = u.id;
        row.kind = kind;
        row.amount = amount;
        row.title = title;
        row.time = "2026-03-0" + (server.ledger.size() % 9 + 1) + " 10:00:00";
        server.ledger.add(row);
    }

    /** Taps the title of tab index. */
    protected void tab(Activity a, int index) {
        ViewGroup titles = (ViewGroup) ((ViewGroup) a.findViewById(R.id.magic_indicator)).getChildAt(0);
        click(titles.getChildAt(index));
    }

    /** A fragment's list. */
    protected View list(Fragment f) {
        return f.getView().findViewById(R.id.rv_Paging);
    }

    /** Taps 确定 on the confirm dialog that is showing. */
    protected void confirm() {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Picks a photo as the user does: taps opener, then 相册 or 拍照 (button) in the popup, and
     * the picker hands back one picture, the way PictureSelector returns it.
     */
    protected void pickPhoto(Activity a, int opener, int button) {
        grantPermissions();
        // the picker ignores a second opening within 800 ms, as from a double tap
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        click(a, opener);
        click(a, button);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        LocalMedia photo = new LocalMedia();
        photo.setRealPath(new File("stubs/server/www/img/avatar.png").getAbsolutePath());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
        settle();
    }
}
