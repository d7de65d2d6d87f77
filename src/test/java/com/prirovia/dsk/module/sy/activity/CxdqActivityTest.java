/*
 * Walks the car catalogue from brands to series to models. Each screen is started with the intent
 * that the tap on the screen before it produced, so the id extras pass down the same way they
 * would in the app. Unknown ids give a toast or an empty list.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.prirovia.dsk.R;

import org.junit.Test;

public class CxdqActivityTest extends SyListScreen {

    @Test
    public void browsesBrandsSeriesAndModels() {
        login();
        CxdqActivity brands = start(CxdqActivity.class);
        assertEquals(3, rows(brands));
        View vw = row(brands, 0);
        assertEquals("大众", text(vw, R.id.tv_name));
        vw.performClick();
        Intent next = nextStarted(brands);
        // The first brand passes its id "1" to the series screen.
        assertEquals("1", next.getStringExtra("brandid"));
        ChexilbActivity series = start(ChexilbActivity.class, next);
        assertEquals(2, rows(series));
        assertEquals("速腾", text(row(series, 1), R.id.tv_name));
        row(series, 0).performClick();
        // The model screen gets whatever extras the series tap put into its intent.
        ChexinglbActivity models = start(ChexinglbActivity.class, nextStarted(series));
        View model = row(models, 1);
        assertEquals("朗逸 280TSI 自动豪华版", text(model, R.id.tv_name));
        assertEquals("2023", text(model, R.id.tv_nf));
        assertEquals("1.2T 116马力 L4 / 7挡双离合", text(model, R.id.tv_cs));
    }

    @Test
    public void refusesUnknownBrandAndShowsEmptySeries() {
        login();
        // Brand "99" is not on the server, which answers with a toast.
        start(ChexilbActivity.class, new Intent(context(), ChexilbActivity.class).putExtra("brandid", "99"));
        assertEquals("品牌不存在", toast());
        ChexinglbActivity models = start(ChexinglbActivity.class,
                new Intent(context(), ChexinglbActivity.class).putExtra("series_id", "32"));
        // Series "32" exists but has no models, so the list shows its empty view.
        assertTrue(showsEmpty(models));
    }
}
