/*
 * Hosts the discover video feed in a bare FragmentActivity and checks playback across the vertical
 * pager. It covers one player at a time, preloading into the video cache, another page loaded at
 * the last item, pausing with the host, an emptied cache on removal, and refusals once the server
 * no longer knows the user. host() builds the activity and adds the fragment, keeping both in
 * fields that the pause, resume, refresh and removal steps reuse.
 */
package com.prirovia.dsk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dueeeke.videoplayer.player.VideoView;
import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;
import com.prirovia.dsk.adapter.FxAdapter;
import com.prirovia.dsk.utils.cache.ProxyVideoCacheManager;
import com.prirovia.dsk.view.douyin.VerticalViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import backend.User;

/**
 * The discover feed as a caller hosts it: nothing in the app starts FxFragment, so a plain
 * FragmentActivity holds it here.
 */
public class FxFragmentTest extends ScreenTest {
    /**
     * Set by host(), which each test calls before using either field.
     */
    private ActivityController<FragmentActivity> host;
    private FxFragment fx;

    private VerticalViewPager host() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fx = new FxFragment();
        // commitNow attaches the fragment at once, so its views exist for settle() and the lookup
        // below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fx).commitNow();
        settle();
        return host.get().findViewById(R.id.vvp);
    }

    private static FxAdapter.ViewHolder page(VerticalViewPager vvp, int position) {
        for (int i = 0; i < vvp.getChildCount(); i++) {
            // A child's index in the pager need not match its adapter position, so pages are
            // matched on the holder's mPosition.
            FxAdapter.ViewHolder h = (FxAdapter.ViewHolder) vvp.getChildAt(i).getTag();
            if (h.mPosition == position) return h;
        }
        throw new AssertionError("no page " + position);
    }

    private static VideoView<?> player(FxAdapter.ViewHolder page) {
        // The player is the container's first child. A page that has lost the player has an empty
        // container.
        return (VideoView<?>) page.mPlayerContainer.getChildAt(0);
    }

    private File cached(String video) {
        // The file the proxy cache manager keeps for the server URL of that video. It exists once
        // preloading has written it.
        return ProxyVideoCacheManager.getCacheFile(context(), server.url(video));
    }

    @Test
    public void playsOneVideoAtATimeAndLoadsMoreAtTheLast() {
        login();
        VerticalViewPager vvp = host();
        // The server's first page holds three videos.
        assertEquals(3, vvp.getAdapter().getCount());
        FxAdapter.ViewHolder first = page(vvp, 0);
        assertEquals("倒车入库：看准后视镜的库角", ((TextView) first.mTikTokView.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(player(first).isPlaying());

        // The next videos are preloaded; the next one plays from the cache.
        waitFor(() -> cached("video/fx2.mp4").isFile());
        // waitFor polls until fx2 is on disk, so the switch below finds the cached copy.
        vvp.setCurrentItem(1, false);
        settle();
        VideoView<?> player = player(page(vvp, 1));
        assertEquals(cached("video/fx2.mp4").getAbsolutePath(), player.getUrl());
        assertTrue(player.isPlaying());
        // The player moved, so page 0's container is now empty.
        assertEquals(0, page(vvp, 0).mPlayerContainer.getChildCount());

        // Reaching the last video loads the next page; past the end there is no more.
        vvp.setCurrentItem(2, false);
        // Landing on position 2, the last of three, fetches another page of two, so the count
        // becomes 3 + 2 = 5. Reaching position 4 fetches nothing more.
        settle();
        assertEquals(5, vvp.getAdapter().getCount());
        vvp.setCurrentItem(4, false);
        settle();
        assertEquals(5, vvp.getAdapter().getCount());
        assertTrue(player(page(vvp, 4)).isPlaying());
    }

    @Test
    public void pausesWithTheScreenAndResumesWhenTheHostAsks() {
        login();
        FxAdapter.ViewHolder first = page(host(), 0);
        View playIcon = first.mTikTokView.findViewById(R.id.iv_play);
        host.pause();
        assertFalse(player(first).isPlaying());
        assertEquals(View.VISIBLE, playIcon.getVisibility());
        host.resume();
        // Playback restarts once the host calls videoViewResume after resume, and the check runs
        // only after both.
        fx.videoViewResume();
        assertTrue(player(first).isPlaying());
        assertEquals(View.GONE, playIcon.getVisibility());
    }

    @Test
    public void leavingTheFeedEmptiesTheVideoCache() {
        login();
        host();
        waitFor(() -> cached("video/fx1.mp4").isFile() && cached("video/fx2.mp4").isFile() && cached("video/fx3.mp4").isFile());
        host.get().getSupportFragmentManager().beginTransaction().remove(fx).commitNow();
        // Removing the fragment with all three files cached leaves the cache directory empty.
        assertEquals(0, ProxyVideoCacheManager.getCacheDir(context()).list().length);
    }

    @Test
    public void aRefusedFeedShowsTheMessage() {
        User u = login();
        // With the user gone from the server the feed is refused, the server's message is toasted
        // and no adapter is set.
        server.users.remove(u.id);
        VerticalViewPager vvp = host();
        assertEquals("请先登录", toast());
        assertNull(vvp.getAdapter());
    }

    @Test
    public void scrollingOnTheLastVideoAsksForTheNextPageOnce() {
        login();
        VerticalViewPager vvp = host();
        // Leaving the last item and landing on it again still adds one page only: 5, not 7.
        vvp.setCurrentItem(2, false);
        vvp.setCurrentItem(1, false);
        vvp.setCurrentItem(2, false);
        settle();
        assertEquals(5, vvp.getAdapter().getCount());
    }

    @Test
    public void aRefusedRefreshEmptiesTheFeed() {
        User u = login();
        VerticalViewPager vvp = host();
        server.users.remove(u.id);
        fx.refreshData();
        settle();
        // requestLayout lets the pager apply the emptied adapter before it is counted.
        vvp.requestLayout();
        settle();
        assertEquals(0, vvp.getAdapter().getCount());
    }
}
