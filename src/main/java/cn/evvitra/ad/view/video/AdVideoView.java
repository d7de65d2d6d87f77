/*
 * Wraps a MediaPlayer in a TextureView for one video ad. setDataSource builds a fresh player and
 * prepares it asynchronously. The prepared callback sets the volume and starts playback unless
 * paused. start posts the progress runnable on a main-thread handler, and the runnable re-posts
 * itself each second until the end, a force-time cutoff, an error, a pause or a release. Surface
 * and player are created independently, so whichever comes second attaches the surface. The flags
 * prepared, started and completed decide what onPause, onResume and the one-time start report may
 * do.
 */
package cn.evvitra.ad.view.video;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * @desc : 视频广告播放 View
 * Plays the file given to setDataSource with the framework's MediaPlayer and reports to its
 * VideoAdListener: loading, loaded, the first start (with the duration), the position each second,
 * the end, errors and taps. With a force time the video ends after that many seconds. The player
 * is released when the view leaves the window.
 */
public class AdVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private VideoAdListener adVideoListener;
    /**
     * Bound to the main looper, so progress ticks and the listener calls they make run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean mute;
    /**
     * 暂停标志：为 true 时准备好后不开始播放
     */
    private boolean paused;
    /**
     * Set only in the prepared callback and cleared by release; it guards the player calls that
     * need a prepared player, including the position read in the click handler.
     */
    private boolean prepared;
    /**
     * Makes onVideoStart fire once per data source; a resume calls start again without reporting
     * it.
     */
    private boolean started;
    /**
     * Keeps onResume from restarting playback after the natural end or a force-time cutoff.
     */
    private boolean completed;
    /**
     * 广告类型（信息流视频为 12292）
     */
    private int adType;
    /**
     * 播放秒数，0 为播完整个视频
     */
    private int forceTime;
    /**
     * 缩放模式，4098 铺满裁剪，其余完整显示
     */
    private int scalingModel;

    /**
     * Polls once a second. Example: with forceTime 5, the first tick whose position is at or past
     * 5000 ms pauses the player and reports completion with that position instead of a progress
     * event.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int position = mediaPlayer.getCurrentPosition();
            if (forceTime > 0 && position >= forceTime * 1000) {
                mediaPlayer.pause();
                complete(position);
                return;
            }
            if (adVideoListener != null) {
                adVideoListener.onVideoProgress(position);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public AdVideoView(Context context) {
        this(context, null);
    }

    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        // Reports 0 before preparation, when the player may be absent or not ready to give a
        // position.
        setOnClickListener(v -> {
            if (adVideoListener != null) {
                adVideoListener.onVideoClick(prepared ? mediaPlayer.getCurrentPosition() : 0);
            }
        });
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        // Before preparation the prepared callback applies the volume instead, so the value set
        // here is not lost.
        if (prepared) {
            applyVolume();
        }
    }

    public void setAdVideoListener(VideoAdListener adVideoListener) {
        this.adVideoListener = adVideoListener;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * Only records the flag; unlike onPause it does not stop a player that is already playing.
     */
    public void setViewState(boolean paused) {
        this.paused = paused;
    }

    public void setForceTime(int forceTime) {
        this.forceTime = forceTime;
    }

    public void setVideoScalingModel(int scalingModel) {
        this.scalingModel = scalingModel;
    }

    /**
     * 设置视频文件并开始准备，准备好后播放（暂停时等到 onResume）
     */
    public void setDataSource(String path) {
        // Frees any previous player and cancels its progress ticks before the new one is built.
        release();
        prepared = false;
        started = false;
        completed = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            applyVolume();
            if (adVideoListener != null) {
                adVideoListener.onVideoLoaded();
            }
            if (!paused) {
                start();
            }
        });
        // A natural end reports the full duration as the final position.
        mediaPlayer.setOnCompletionListener(mp -> complete(mp.getDuration()));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(progress);
            if (adVideoListener != null) {
                adVideoListener.onVideoError(what, "MediaPlayer error " + extra);
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> scale(width, height));
        // The surface already exists if the texture became available first; otherwise
        // onSurfaceTextureAvailable attaches it later.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        if (adVideoListener != null) {
            adVideoListener.onVideoLoading();
        }
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            if (adVideoListener != null) {
                adVideoListener.onVideoError(-1, e.getMessage());
            }
        }
    }

    public void onPause() {
        paused = true;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progress);
        }
    }

    public void onResume() {
        paused = false;
        if (prepared && !completed && !mediaPlayer.isPlaying()) {
            start();
        }
    }

    private void start() {
        mediaPlayer.start();
        if (!started) {
            started = true;
            if (adVideoListener != null) {
                adVideoListener.onVideoStart(mediaPlayer.getDuration());
            }
        }
        // Clears any pending tick before posting, so repeated starts never run two progress loops
        // at once.
        handler.removeCallbacks(progress);
        handler.postDelayed(progress, 1000);
    }

    private void complete(int position) {
        completed = true;
        handler.removeCallbacks(progress);
        if (adVideoListener != null) {
            adVideoListener.onVideoComplete(position);
        }
    }

    private void applyVolume() {
        float volume = mute ? 0f : 1f;
        mediaPlayer.setVolume(volume, volume);
    }

    /**
     * 按缩放模式把视频画面放进 View：铺满裁剪或完整显示，居中
     */
    private void scale(int videoWidth, int videoHeight) {
        // Waits until both the video size and the view's laid-out size are known, which also
        // avoids dividing by zero.
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float sx = (float) getWidth() / videoWidth;
        float sy = (float) getHeight() / videoHeight;
        // Example: view 1080x1920, video 1920x1080 gives sx 0.5625 and sy about 1.778; mode 4098
        // takes the larger (fill and crop), any other mode the smaller (fit whole).
        float s = scalingModel == 4098 ? Math.max(sx, sy) : Math.min(sx, sy);
        Matrix matrix = new Matrix();
        // TextureView stretches the frame to the view, so the matrix scales by wanted size over
        // view size around the centre; with s 0.5625 above, x scale is 1920*0.5625/1080 = 1 and y
        // scale is 1080*0.5625/1920, about 0.316.
        matrix.setScale(videoWidth * s / getWidth(), videoHeight * s / getHeight(), getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the player is gone; only a new setDataSource builds another.
        release();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        // Returning true lets the TextureView release the SurfaceTexture itself once this returns.
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
