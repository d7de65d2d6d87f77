/*
 * Checks the older entertainment list, which pages through load-more and opens a row in
 * WebActivity. It also checks that a refresh the server refuses clears the rows already shown. The
 * list reading, scrolling and refresh all go through SyListScreen's helpers.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.WebActivity;

import org.junit.Test;

import backend.Query;
import backend.User;

public class LjylOldActivityTest extends SyListScreen {

    @Test
    public void pagesEntertainmentAndOpensOne() {
        login();
        LjylOldActivity a = start(LjylOldActivity.class);
        // The first load shows exactly one page of Query.PAGE rows, and scrolling to the end
        // through more() brings the total to 7.
        assertEquals(Query.PAGE, rows(a));
        more(a);
        assertEquals(7, rows(a));
        View last = row(a, 6);
        assertEquals("车友电台", text(last, R.id.tv_name));
        assertEquals("本地", text(last, R.id.tv_yl));
        assertEquals("开车路上听点什么", text(last, R.id.tv_js));
        assertEquals("4.4", text(last, R.id.tv_xx));
        last.performClick();
        // The tapped row opens WebActivity with the fixed title 乐驾娱乐 and that row's own link as
        // the url extra.
        Intent next = nextStarted(a);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("乐驾娱乐", next.getStringExtra("title"));
        assertEquals("https://fun.example.com/radio", next.getStringExtra("url"));
    }

    @Test
    public void aRefusedRefreshEmptiesTheShownList() {
        User u = login();
        LjylOldActivity a = start(LjylOldActivity.class);
        assertEquals(Query.PAGE, rows(a));
        // Removing the logged-in user from the stub server makes the refresh request fail, and the
        // screen is expected to drop its rows instead of keeping the old page.
        server.users.remove(u.id);
        refresh(a);
        assertEquals(0, list(a).getChildCount());
    }
}
