/*
 * Checks the guide list screen: it shows three rows, and tapping the second opens the web data
 * screen titled 新手指南, whose urlData extra contains the row's name.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.WebDataActivity;
import com.prirovia.dsk.module.wd.WdTest;

import org.junit.Test;

public class XsznActivityTest extends WdTest {

    @Test
    public void readsAGuide() {
        login();
        XsznActivity a = start(XsznActivity.class);
        assertEquals(3, rows(a, R.id.rv_Paging));
        TextView name = row(a, R.id.rv_Paging, 1).findViewById(R.id.tv_name);
        assertEquals("积分与学习值", name.getText().toString());
        click(row(a, R.id.rv_Paging, 1));
        Intent next = nextStarted(a);
        assertEquals(WebDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("新手指南", next.getStringExtra("title"));
        // Only a contains check, so this passes whatever else urlData holds around the name.
        assertTrue(next.getStringExtra("urlData").contains("积分与学习值"));
    }
}
