/*
 * Checks the video ad view in one pass. The ad's video is copied to the folder StorageUtil gives
 * and registered with Robolectric's media player as lasting three seconds. The view then renders
 * the ad for a NativeDrawAd whose listener logs events. The test expects the NativeDrawAd to hold
 * the laid-out video view, render and show to be reported in that order, and the impression pixel
 * to be fetched. The bottom bar must carry the title and action text. Three simulated seconds
 * bring up the end panel and its image. A bar tap reports the click and opens the landing page,
 * and a second ad with a null listener must still show.
 */
package cn.evvitra.ad.view.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirovia.dsk.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.evvitra.ad.R;
import cn.evvitra.ad.data.network.model.BaseData;
import cn.evvitra.ad.utils.StorageUtil;
import cn.evvitra.ad.view.webview.EvviTraWebViewActivity;
import show.vion.cn.vlion_ad_inter.javabean.NativeDrawAd;

public class AdDrawViewTest extends ScreenTest {

    @Test
    public void playsTheVideoAdAndShowsTheEndImage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The ad's video, as the ad SDK keeps it: a local file (the device's player knows it lasts 3 s).
        String path = StorageUtil.getDirPath(host, "draw") + "ad1.mp4";
        // Files.copy without options fails if the target exists, so the storage folder must not
        // already hold ad1.mp4.
        Files.copy(Paths.get("stubs/server/www/video/fx1.mp4"), Paths.get(path));
        // Robolectric's player learns the length only from this: 3000 ms, ready with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        String json = "{imgurl:'" + server.url("img/ad.png") + "', ldp:'" + server.url("h5/index.html") + "',"
                + " imp_tracking:['" + server.url("img/px.png?e=vimp") + "'],"
                + " clk_tracking:['" + server.url("img/px.png?e=vclk") + "'],"
                + " video:{title:'驾考提分', desc:'三天练完科目一', logo:'" + server.url("img/ad_logo.png") + "', action_text:'立即查看'}}";
        BaseData<Object> ad = new Gson().fromJson(json, new TypeToken<BaseData<Object>>() {}.getType());
        List<String> events = new ArrayList<>();
        NativeDrawAd drawAd = new NativeDrawAd(new NativeDrawAd.DrawExpressViewListener() {
            @Override
            public void onAdShow(String adId) {
                events.add("show " + adId);
            }

            @Override
            public void onRenderFail(String adId, int code, String message) {
                events.add("fail " + adId);
            }

            @Override
            public void onAdClicked(String adId) {
                events.add("clicked " + adId);
            }

            @Override
            public void onRenderSuccess(String adId, View view) {
                events.add("rendered " + adId);
            }
        });
        AdDrawView view = new AdDrawView(host);
        host.setContentView(view);
        view.renderAd("a1", ad, drawAd, "ad1");
        // The view the NativeDrawAd hands out must be the one inside the shown layout.
        assertSame(host.findViewById(R.id.adVideoView), drawAd.getView());

        waitFor(() -> server.served.contains("/img/px.png?e=vimp"));
        // Exactly these two events in this order, rendered then shown, with no click or failure.
        assertEquals("[rendered a1, show a1]", events.toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_evvitra_reward_bottom).getVisibility());
        assertEquals("驾考提分", ((TextView) host.findViewById(R.id.tv_evvitra_reward_title)).getText().toString());
        assertEquals("立即查看", ((TextView) host.findViewById(R.id.tv_evvitra_reward_action)).getText().toString());

        // The video plays to its end: the end page shows the ad image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three simulated seconds reach the video's end, which must bring up the end panel.
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_evvitra_reward_closed).getVisibility());
        // The end image arrives later, so waitFor keeps running the looper until it is set.
        waitFor(() -> ((ImageView) host.findViewById(R.id.iv_evvitra_reward_end_image)).getDrawable() != null);

        // A tap on the bottom bar reports the click and opens the landing page.
        click(host, R.id.ll_evvitra_reward_bottom);
        waitFor(() -> server.served.contains("/img/px.png?e=vclk"));
        Intent landing = nextStarted(host);
        assertEquals(EvviTraWebViewActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals(server.url("h5/index.html"), landing.getStringExtra("ldp"));

        // An ad with no listener renders all the same.
        NativeDrawAd unheard = new NativeDrawAd(null);
        new AdDrawView(host).renderAd("a2", ad, unheard, "ad1");
        // With a null listener, rendering must still leave the view visible.
        assertEquals(View.VISIBLE, unheard.getView().getVisibility());
    }
}
