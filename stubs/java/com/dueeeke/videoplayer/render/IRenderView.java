package com.dueeeke.videoplayer.render;

import android.view.View;

/**
 * Stand-in for dkplayer's render view interface (a renderer that no registry serves): the view
 * the video would be drawn on.
 */
public interface IRenderView {
    View getView();
}
