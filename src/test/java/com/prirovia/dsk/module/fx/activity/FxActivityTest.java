/*
 * Checks that the FxActivity screen, started with no extras, puts exactly one text view into its
 * show frame, and that this view carries the placeholder text.
 */
package com.prirovia.dsk.module.fx.activity;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;

public class FxActivityTest extends ScreenTest {

    @Test
    public void showsTheContentPageItIsHanded() {
        FxActivity a = start(FxActivity.class);
        FrameLayout show = a.findViewById(R.id.fl_show);
        assertEquals(1, show.getChildCount());
        assertEquals("暂无内容", ((TextView) show.getChildAt(0)).getText().toString());
    }
}
