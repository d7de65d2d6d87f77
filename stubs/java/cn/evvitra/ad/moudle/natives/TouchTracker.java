package cn.evvitra.ad.moudle.natives;

import android.view.MotionEvent;

/**
 * Stand-in for the ad SDK's touch tracker (an outside ad service that no registry serves): keeps
 * where the last touch went down and up, and puts them into a tracking URL's macros __DOWN_X__,
 * __DOWN_Y__, __UP_X__ and __UP_Y__ (-999 before any touch).
 */
public class TouchTracker {
    private int downX = -999;
    private int downY = -999;
    private int upX = -999;
    private int upY = -999;

    public void recordTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            upX = (int) event.getX();
            upY = (int) event.getY();
        }
    }

    public String replaceMacros(String url) {
        if (url == null) return null;
        return url.replace("__DOWN_X__", String.valueOf(downX)).replace("__DOWN_Y__", String.valueOf(downY))
                .replace("__UP_X__", String.valueOf(upX)).replace("__UP_Y__", String.valueOf(upY));
    }
}
