package com.dueeeke.videoplayer.controller;

import android.view.View;

/**
 * Stand-in for dkplayer's control component interface (a renderer that no registry serves): a
 * view over the video that follows its play state.
 */
public interface IControlComponent {
    View getView();

    void onPlayStateChanged(int playState);
}
