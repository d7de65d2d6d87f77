/*
 * Checks the image ad against the test server. Ad data is built from JSON with an image, a landing
 * page, and impression and click tracking URLs. It is shown in a bare activity while the listener
 * logs its events. After the image loads and the impression pixel is fetched, a tap must fetch the
 * click pixel and start the web view activity with the landing URL.
 */
package cn.evvitra.ad.view.imageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.evvitra.ad.data.network.model.BaseData;
import cn.evvitra.ad.view.webview.EvviTraWebViewActivity;

public class AdImgViewTest extends ScreenTest {

    @Test
    public void showsTheAdReportsItAndOpensTheLandingPageOnATap() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson's lenient reading accepts these unquoted keys and single-quoted strings.
        String json = "{imgurl:'" + server.url("img/ad.png") + "', ldp:'" + server.url("h5/index.html") + "',"
                + " imp_tracking:['" + server.url("img/px.png?e=imp") + "'],"
                + " clk_tracking:['" + server.url("img/px.png?e=clk&x=__DOWN_X__&y=__DOWN_Y__") + "']}";
        BaseData<Object> ad = new Gson().fromJson(json, new TypeToken<BaseData<Object>>() {}.getType());
        List<String> events = new ArrayList<>();
        AdImgView view = new AdImgView(host);
        view.setAdImgListener(new AdImgListener() {
            @Override
            public void onImageLoaded() {
                events.add("loaded");
            }

            @Override
            public void onImageClicked() {
                events.add("clicked");
            }

            @Override
            public void onImageFailed() {
                events.add("failed");
            }
        });
        host.setContentView(view);
        view.setData(ad);
        waitFor(() -> events.contains("loaded") && server.served.contains("/img/px.png?e=imp"));
        assertNotNull(view.getDrawable());

        long now = SystemClock.uptimeMillis();
        // A down and an up at (10, 20) make a tap; the click URL's __DOWN_X__ and __DOWN_Y__ must
        // come back as 10 and 20.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 20, 0));
        waitFor(() -> server.served.contains("/img/px.png?e=clk&x=10&y=20"));
        // Order and content both count: loaded before clicked, and no failure.
        assertEquals("[loaded, clicked]", events.toString());
        Intent landing = nextStarted(host);
        assertEquals(EvviTraWebViewActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals(server.url("h5/index.html"), landing.getStringExtra("ldp"));
    }
}
