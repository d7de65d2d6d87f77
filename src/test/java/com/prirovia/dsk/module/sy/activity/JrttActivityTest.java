/*
 * Checks the headline list. It is sorted newest first, and a tap on a row opens the web screen
 * with the headline's URL and the screen title.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.WebActivity;

import org.junit.Test;

public class JrttActivityTest extends SyListScreen {

    @Test
    public void readsTheNewestHeadlineFirst() {
        login();
        JrttActivity a = start(JrttActivity.class);
        // The server holds three headlines, and the newest heads the list.
        assertEquals(3, rows(a));
        View first = row(a, 0);
        assertEquals("新规：科目三夜间灯光考试调整", text(first, R.id.tv_title));
        assertEquals("2024-05-21 08:00", text(first, R.id.tv_sj));
        first.performClick();
        Intent next = nextStarted(a);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The web screen gets a fixed title plus the row's own URL.
        assertEquals("今日头条", next.getStringExtra("title"));
        assertEquals("https://news.example.com/a/1002.html", next.getStringExtra("url"));
    }
}
