package com.prirovia.dsk.module.wd;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovia.dsk.ScreenTest;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the mine tab's tests share: list rows as the user sees them and the confirm dialogs.
 */
public abstract class WdTest extends ScreenTest {

    /** The list's row count. */
    protected int rows(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Row pos of a list, laid out as on screen. */
    protected View row(View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    protected View row(Activity a, int listId, int pos) {
        return row(a.findViewById(listId), pos);
    }

    /** Taps 确定 on the confirm dialog that is showing. */
    protected void confirm() {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
