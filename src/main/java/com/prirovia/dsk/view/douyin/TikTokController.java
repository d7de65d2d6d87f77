package com.prirovia.dsk.view.douyin;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * The feed's video controller: no controls of its own; each page's TikTokView is added to it as a
 * private component when that page plays.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }
}
