/*
 * Tests the dream interpretation search. The list starts with six entries, and searching with a
 * keyword narrows it. An empty keyword only shows a toast, and a keyword without matches shows the
 * empty placeholder.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirovia.dsk.R;

import org.junit.Test;

public class ZgjmActivityTest extends SyListScreen {

    @Test
    public void interpretsADreamByKeyword() {
        login();
        ZgjmActivity a = start(ZgjmActivity.class);
        assertEquals(6, rows(a));
        type(a, R.id.et_gjz, "蛇");
        click(a, R.id.tv_sub);
        // The keyword 蛇 keeps the 2 matching entries out of 6, and the second of them is 梦见蛇咬人.
        assertEquals(2, rows(a));
        assertEquals("梦见蛇咬人", text(row(a, 1), R.id.tv_name));
        assertEquals("梦见被蛇咬，预示近期会有意外之财。", text(row(a, 1), R.id.tv_js));
    }

    @Test
    public void refusesEmptyKeywordAndShowsNoMatch() {
        login();
        ZgjmActivity a = start(ZgjmActivity.class);
        click(a, R.id.tv_sub);
        assertEquals("请输入关键字", toast());
        type(a, R.id.et_gjz, "飞机");
        click(a, R.id.tv_sub);
        assertTrue(showsEmpty(a));
    }
}
