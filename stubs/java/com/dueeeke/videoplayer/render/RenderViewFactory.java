package com.dueeeke.videoplayer.render;

import android.content.Context;

/**
 * Stand-in for dkplayer's render view factory (a renderer that no registry serves): the video view
 * asks it for its render view when it starts.
 */
public abstract class RenderViewFactory {
    public abstract IRenderView createRenderView(Context context);
}
