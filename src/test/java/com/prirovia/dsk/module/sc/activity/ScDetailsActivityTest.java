/*
 * Checks the shop item details screen, which is started with a ware parsed from JSON by Gson and
 * then filled from the test server. The tests compare the shown name, price, freight, sales, stock
 * and total against the server's ware record. They check that the banner holds the ware's pictures
 * and that the description reaches the web view as HTML. Buying opens the pay screen with the ware
 * id and the total. When the details cannot load, the buy button starts nothing.
 */
package com.prirovia.dsk.module.sc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;
import com.prirovia.dsk.module.wd.bean.GetwareslistBean;
import com.youth.banner.Banner;

import org.junit.Test;

import backend.User;
import backend.Ware;

public class ScDetailsActivityTest extends ScreenTest {

    /**
     * Starts the screen for ware "3" with only id, name and price in the passed item; the other
     * fields come from the server.
     */
    private ScDetailsActivity open() {
        Intent intent = new Intent(context(), ScDetailsActivity.class);
        intent.putExtra("item", new Gson().fromJson("{id:'3',name:'行车记录仪',price:'299.00'}", GetwareslistBean.DataanBean.class));
        return start(ScDetailsActivity.class, intent);
    }

    private String text(ScDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsWareAndOpensPay() {
        login();
        // Read from the server so the sales and stock texts are compared against its live values,
        // not fixed numbers.
        Ware w = server.wares.get("3");
        Intent intent = new Intent(context(), ScDetailsActivity.class);
        intent.putExtra("item", new Gson().fromJson("{id:'3',name:'行车记录仪',price:'299.00'}", GetwareslistBean.DataanBean.class));
        ScDetailsActivity a = start(ScDetailsActivity.class, intent);
        assertEquals("行车记录仪", text(a, R.id.tv_name));
        assertEquals("299.00", text(a, R.id.tv_jg));
        assertEquals("运费:10.00", text(a, R.id.tv_yf));
        assertEquals("销量:" + w.yimai + "件", text(a, R.id.tv_xl));
        assertEquals("库存:" + w.kucun + "件", text(a, R.id.tv_kc));
        // The total adds the freight to the price: 299.00 + 10.00 = 309.00.
        assertEquals("309.00", text(a, R.id.tv_xzf));
        assertEquals(2, ((Banner) a.findViewById(R.id.banner)).getRealCount());
        // The description is loaded into the web view as data, so the check looks for the ware
        // name inside the loaded HTML.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.wv_WebView)).getLastLoadDataWithBaseURL().data.contains("行车记录仪"));
        click(a, R.id.tv_ljgm);
        Intent next = nextStarted(a);
        assertEquals(ScPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("wares_id"));
        // The pay screen gets the ware id and the total with freight, not the bare price.
        assertEquals("309.00", next.getStringExtra("zf"));
    }

    @Test
    public void showsADescriptionWithHashAndPercentWhole() {
        login();
        Ware w = server.wares.get("3");
        String before = w.xiangqing;
        // A description holding '#' and '%' must reach the web view whole, with nothing cut off at
        // those characters.
        w.xiangqing = "<p>#1 热销，好评率 99%</p>";
        try {
            ScDetailsActivity a = open();
            assertEquals(w.xiangqing, shadowOf((WebView) a.findViewById(R.id.wv_WebView)).getLastLoadDataWithBaseURL().data);
        } finally {
            // Restores the server's description even when an assertion fails, leaving the ware as
            // it was found.
            w.xiangqing = before;
        }
    }

    @Test
    public void buyBeforeTheDetailsDoesNothing() {
        User u = login();
        // Without a user the details request fails, so the buy tap has nothing to act on.
        server.users.remove(u.id);
        ScDetailsActivity a = open();
        click(a, R.id.tv_ljgm);
        assertNull(nextStarted(a));
    }
}
