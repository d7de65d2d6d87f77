package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Stand-in for the dkplayer video view (a renderer that no registry serves): it keeps the URL and
 * the play state and tells its controller's components when the state changes; nothing is decoded
 * or drawn, so nothing ends and looping has nothing to do. P is the player kind, which the
 * stand-in has none of.
 */
public class VideoView<P> extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String mUrl;
    private int mCurrentPlayState = STATE_IDLE;
    private RenderViewFactory mRenderViewFactory;
    private IRenderView mRenderView;
    private BaseVideoController mVideoController;

    public VideoView(Context context) {
        super(context);
    }

    public void setLooping(boolean looping) {
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    public void setVideoController(BaseVideoController controller) {
        mVideoController = controller;
        addView(controller);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void start() {
        if (mRenderView == null && mRenderViewFactory != null) {
            mRenderView = mRenderViewFactory.createRenderView(getContext());
            addView(mRenderView.getView(), 0);
        }
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) setPlayState(STATE_PAUSED);
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) setPlayState(STATE_PLAYING);
    }

    /** Stops playing, drops the render view and the controller's private components. */
    public void release() {
        if (mRenderView != null) {
            removeView(mRenderView.getView());
            mRenderView = null;
        }
        setPlayState(STATE_IDLE);
        if (mVideoController != null) mVideoController.removeAllPrivateComponents();
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) mVideoController.setPlayState(playState);
    }
}
