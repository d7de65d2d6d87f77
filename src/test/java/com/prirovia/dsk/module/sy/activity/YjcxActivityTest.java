/*
 * Loads the fuel price list and checks that it has five regions. It then reads Beijing's 92, 95,
 * 98 and 0 prices from the first row.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.prirovia.dsk.R;

import org.junit.Test;

public class YjcxActivityTest extends SyListScreen {

    @Test
    public void listsFuelPricesByRegion() {
        login();
        YjcxActivity a = start(YjcxActivity.class);
        assertEquals(5, rows(a));
        // Beijing is the first row, and each price text carries its grade and the 元 unit.
        View beijing = row(a, 0);
        assertEquals("北京", text(beijing, R.id.tv_ds));
        assertEquals("#92汽油：7.85元", text(beijing, R.id.tv_92));
        assertEquals("#95汽油：8.36元", text(beijing, R.id.tv_95));
        assertEquals("#98汽油：9.86元", text(beijing, R.id.tv_98));
        assertEquals("#0汽油：7.54元", text(beijing, R.id.tv_0));
    }
}
