/*
 * Gives the player a new TextureView on each createRenderView call, wrapped in a lambda that
 * returns that same view as the IRenderView's view.
 */
package com.prirovia.dsk.view.douyin;

import android.content.Context;
import android.view.TextureView;

import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Makes the feed player's render view: a TextureView filling the page.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        TextureView view = new TextureView(context);
        return () -> view;
    }
}
