/*
 * Opens the guide list, checks the second of its three rows, and taps it to read the guide. The
 * guide's name, date and summary are read from the row by view id.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.WebDataActivity;

import org.junit.Test;

public class LjznActivityTest extends SyListScreen {

    @Test
    public void readsAGuide() {
        login();
        LjznActivity a = start(LjznActivity.class);
        assertEquals(3, rows(a));
        View guide = row(a, 1);
        assertEquals("积分与学习值", text(guide, R.id.tv_name));
        assertEquals("2026-01-12", text(guide, R.id.tv_sj));
        assertEquals("答题、签到获得积分和学习值，可在我的页面查看明细。", text(guide, R.id.tv_jj));
        guide.performClick();
        Intent next = nextStarted(a);
        assertEquals(WebDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("乐驾指南", next.getStringExtra("title"));
        // The body is handed over as ready HTML in the urlData extra, opening with the guide's
        // name as an h3 heading, not as a link.
        assertTrue(next.getStringExtra("urlData").startsWith("<h3>积分与学习值</h3>"));
    }
}
