package com.prirovia.dsk.view.douyin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.prirovia.dsk.R;

/**
 * What a feed page shows over its video: the title, and the play icon (iv_play) while the video is
 * paused.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    private View mPlayBtn;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPlayBtn = findViewById(R.id.iv_play);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        mPlayBtn.setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
    }
}
