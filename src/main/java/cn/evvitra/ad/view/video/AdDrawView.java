/*
 * Hosts a draw-style video ad. renderAd inflates the reward-video layout into this layout, wires
 * an AdVideoView listener, and points the player at a file named after videoName in the "draw"
 * storage directory. It then reports render success through NativeDrawAd's listener. Player events
 * drive the rest: start reports impressions and fills the bottom bar, a video click reports click
 * tracking, an error reports render failure, and completion opens an HTML end page or shows an end
 * image. A bottom-bar tap runs handleClick, which reports clicks and then tries the deeplink, the
 * landing page or an APK download. Focus changes pause and resume the player.
 */
package cn.evvitra.ad.view.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evvitra.ad.R;
import cn.evvitra.ad.core.tracking.TrackingSender;
import cn.evvitra.ad.data.network.model.BaseData;
import cn.evvitra.ad.data.network.util.HttpUtil;
import cn.evvitra.ad.data.network.util.ImageCallback;
import cn.evvitra.ad.moudle.natives.TouchTracker;
import cn.evvitra.ad.utils.LogUtil;
import cn.evvitra.ad.utils.StorageUtil;
import cn.evvitra.ad.utils.download.DownloadHelper;
import cn.evvitra.ad.utils.download.DownloadParams;
import cn.evvitra.ad.view.imageview.AdImgView;
import cn.evvitra.ad.view.imageview.AdImgListener;
import cn.evvitra.ad.view.webview.EvviTraWebViewActivity;

import java.util.List;
import java.util.Random;

import show.vion.cn.vlion_ad_inter.javabean.NativeDrawAd;

/**
 * @desc : 信息流视频广告 View
 */

public class AdDrawView extends RelativeLayout {

    /**
     * Assigned by inflation in renderAd; until then it is null, which onWindowFocusChanged checks
     * for.
     */
    private AdVideoView videoView;
    /**
     * Loaded only on completion, when no end page is opened and the record has an image URL.
     */
    private AdImgView endImageView;
    /**
     * Null until renderAd runs; every player callback and handleClick read it.
     */
    private BaseData<Object> adData;
    private final String tag = AdDrawView.class.getName();
    /**
     * 失去窗口焦点时暂停的标志
     */
    private boolean paused = false;
    //播放器缩放模式
    private int scalingMode = 4100;
    /**
     * Filled by dispatchTouchEvent and read by handleClick's replaceMacros. Video-click tracking
     * goes through TrackingSender and does not use it.
     */
    private TouchTracker touchTracker = new TouchTracker();
    private Context context;

    public AdDrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Both shorter constructors end in the three-argument one, the only place context is stored.
     */
    public AdDrawView(Context context) {
        this(context, null);
    }

    public AdDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * xml布局方式初始化控件
     * renderAd
     */
    public void renderAd(String adId, BaseData data, NativeDrawAd nativeDrawAd, String videoName) {
        // Must run before any player callback or handleClick, since they read the record and the
        // views assigned here.
        this.adData = data;
        // Inflating with a non-null root attaches the layout to this view and returns this view,
        // so the lookups below search its inflated children.
        View drawVideoView = LayoutInflater.from(context).inflate(R.layout.evvitra_reward_video, this);
        videoView = drawVideoView.findViewById(R.id.adVideoView);
        bottomLayout = drawVideoView.findViewById(R.id.ll_evvitra_reward_bottom);
        iconView = drawVideoView.findViewById(R.id.iv_evvitra_reward_icon);
        titleView = drawVideoView.findViewById(R.id.tv_evvitra_reward_title);
        descView = drawVideoView.findViewById(R.id.tv_evvitra_reward_des);
        actionView = drawVideoView.findViewById(R.id.tv_evvitra_reward_action);
        closeLayout = drawVideoView.findViewById(R.id.rl_evvitra_reward_closed);
        closeIcon = drawVideoView.findViewById(R.id.iv_evvitra_reward_closed);
        endImageView = drawVideoView.findViewById(R.id.iv_evvitra_reward_end_image);
        videoView.setMute(false);
        // Callbacks capture adId, nativeDrawAd and drawVideoView from this call.
        videoView.setAdVideoListener(new VideoAdListener() {
            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoLoaded() {

            }

            @Override
            public void onVideoStart(int millis) {
                // 曝光上报
                if (adData != null) {
                    // Passes null as the first argument. Impressions are reported each time
                    // onVideoStart fires.
                    TrackingSender.send(null, adData.getImp_tracking());
                }
                if (nativeDrawAd.getDrawExpressViewListener() != null) {
                    nativeDrawAd.getDrawExpressViewListener().onAdShow(adId);
                }
                // 底部标题、描述、图标和按钮文案
                if (adData.getVideo() != null) {
                    String title = adData.getVideo().getTitle();
                    String desc = adData.getVideo().getDesc();
                    String logo = adData.getVideo().getLogo();
                    String action = adData.getVideo().getAction_text();
                    LogUtil.log(tag, "title:" + title + "++desc:" + desc + "++action:" + action + "logo:" + logo);
                    // The bar is shown only when title, description, logo and action text are all
                    // non-empty; an empty logo, for example, leaves its layout visibility
                    // unchanged.
                    if (bottomLayout != null && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(logo) && !TextUtils.isEmpty(action)) {
                        bottomLayout.setVisibility(VISIBLE);
                        bottomLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Bar taps go to handleClick, separately from the player's
                                // onVideoClick path.
                                handleClick();
                            }
                        });
                        LogUtil.log(tag, "ll_evvitra_reward_bottom+setVisibility:" + bottomLayout.getVisibility());
                        iconView = drawVideoView.findViewById(R.id.iv_evvitra_reward_icon);
                        titleView = drawVideoView.findViewById(R.id.tv_evvitra_reward_title);
                        descView = drawVideoView.findViewById(R.id.tv_evvitra_reward_des);
                        actionView = drawVideoView.findViewById(R.id.tv_evvitra_reward_action);
                        if (iconView != null) {
                            // Loads asynchronously; its scale type is chosen by scalingMode when
                            // the bitmap arrives.
                            loadImageInto(iconView, logo);
                        }
                        if (titleView != null) {
                            titleView.setText(title);
                        }
                        if (descView != null) {
                            descView.setText(desc);
                        }
                        if (actionView != null) {
                            actionView.setText(action);
                        }
                    }
                }
            }

            @Override
            public void onVideoError(int errorCode, String errorMsg) {
                if (nativeDrawAd.getDrawExpressViewListener() != null) {
                    nativeDrawAd.getDrawExpressViewListener().onRenderFail(adId, errorCode, errorMsg);
                }
            }

            @Override
            public void onVideoProgress(int adProgress) {

            }

            @Override
            public void onVideoComplete(int adProgress) {
                // 有结束页html或没有落地页时打开结束页，否则展示结束图片
                if ((!TextUtils.isEmpty(adData.getVideo().getEndpage_html())) || (TextUtils.isEmpty(adData.getLdp()))) {
                    // The first branch can be entered with null HTML when the landing URL is
                    // empty; then no activity starts and no end image is shown.
                    if (adData.getVideo().getEndpage_html() != null) {
                        context.startActivity(new Intent(context, EvviTraWebViewActivity.class).putExtra("adOrientation", 2).putExtra("html", adData.getVideo().getEndpage_html()));
                    }
                } else {
                    if (closeLayout != null) {
                        closeLayout.setVisibility(VISIBLE);
                    }
                    // The listener, APK name and scale mode are set before setData because setData
                    // starts the image load at once.
                    if (endImageView != null && closeLayout != null && !TextUtils.isEmpty(adData.getImgurl())) {
                        endImageView.setAdImgListener(new AdImgListener() {
                            @Override
                            public void onImageLoaded() {

                            }

                            @Override
                            public void onImageClicked() {

                            }

                            @Override
                            public void onImageFailed() {

                            }
                        });
                        // getApkName builds a new name on each call, so this name differs from any
                        // name built later for a download.
                        endImageView.setApkName(getApkName());
                        endImageView.setImgScaleMode(scalingMode);
                        // setData also makes AdImgView bind its own click handler, which reports
                        // click tracking and opens the landing page when the end image is tapped.
                        endImageView.setData(adData);
                    }
                    closeIcon.setVisibility(GONE);
                }
            }

            @Override
            public void onVideoClick(int adProgress) {
                // 点击上报
                if (adData != null) {
                    // Click URLs are sent through TrackingSender without macro replacement, unlike
                    // handleClick.
                    TrackingSender.send(null, adData.getClk_tracking());
                }
                if (nativeDrawAd.getDrawExpressViewListener() != null) {
                    nativeDrawAd.getDrawExpressViewListener().onAdClicked(adId);
                }

            }

            @Override
            public void onVideoClose(int progress) {
            }
        });
        // Ad type, view state, forced time and scaling are applied before the data source is set.
        videoView.setAdType(12292);
        // Passes the focus flag as it stands at render time; later focus changes reach the player
        // only through onPause and onResume.
        videoView.setViewState(paused);
        // A keep of 0 leaves the player's forced time untouched; any other value is passed
        // through.
        if (adData.getVideo().getKeep() != 0) {
            videoView.setForceTime(adData.getVideo().getKeep());
        }
        videoView.setVideoScalingModel(scalingMode);
        // No separator is inserted: videoName "abc" gives the directory path followed directly by
        // "abc.mp4", so the directory path must end with one.
        videoView.setDataSource(StorageUtil.getDirPath(context, "draw") + videoName.concat(".mp4"));
        if (nativeDrawAd != null) {
            nativeDrawAd.setView(videoView);
            if (nativeDrawAd.getDrawExpressViewListener() != null) {
                // Reported at the end of renderAd itself, without waiting for any player event.
                nativeDrawAd.getDrawExpressViewListener().onRenderSuccess(adId, videoView);
            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchTracker.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Gaining focus resumes the player and losing it pauses it; the flag is updated even
        // before renderAd has created the player.
        if (hasWindowFocus) {
            paused = false;
            if (videoView != null) {
                videoView.onResume();
            }
        } else {
            paused = true;
            if (videoView != null) {
                videoView.onPause();
            }
        }
    }

    /**
     * Views assigned in renderAd and partly reassigned in onVideoStart; all are null before
     * renderAd.
     */
    private LinearLayout bottomLayout;
    private ImageView iconView;
    private TextView titleView;
    private TextView descView;
    private TextView actionView;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;

    /**
     * A failed load leaves the image unchanged. scalingMode 4098 gives CENTER_CROP and any other
     * value FIT_XY, unlike AdImgView's FIT_CENTER.
     */
    public void loadImageInto(final ImageView imageView, String imageUrl) {

        // 加载图片
        HttpUtil.loadImage(imageUrl, new ImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (scalingMode == 4098) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onFail() {
            }
        });
    }

    // 点击事件

    public void handleClick() {
        // 广告点击上报
        if (adData.getClk_tracking() != null && adData.getClk_tracking().size() > 0) {
            // Each click URL passes through replaceMacros against the recorded touch state before
            // it is reported.
            for (int i = 0; i < adData.getClk_tracking().size(); i++) {
                String clk = touchTracker.replaceMacros(adData.getClk_tracking().get(i));
                HttpUtil.report(clk);
            }
        }
        // Computed once so both landing fallbacks below use the same rewritten URL.
        String ldp = touchTracker.replaceMacros(adData.getLdp());
        if (adData != null && adData.getDeeplink() != null) {
            // Deeplink tracking is reported and the link opened only when an installed activity
            // resolves it; otherwise the landing path runs.
            if (canResolveIntent(context, adData.getDeeplink())) {
                // 深度链接唤起上报
                if (adData.getDp_tracking() != null && adData.getDp_tracking().size() > 0) {
                    for (int i = 0; i < adData.getDp_tracking().size(); i++) {
                        HttpUtil.report(adData.getDp_tracking().get(i));
                    }
                }
                LogUtil.openUrl(context, adData.getDeeplink());
            } else {
                openLanding(ldp);
            }
        } else {
            openLanding(ldp);
        }
    }

    /**
     * Type 0 opens URLs starting with "http" or "ftp" in the in-app web view and other schemes
     * through LogUtil.openUrl. Type 1 downloads, and any other type does nothing.
     */
    private void openLanding(String ldp) {
        if (adData.getInteract_type() == 0) {
            if (ldp.startsWith("http") || ldp.startsWith("https") || ldp.startsWith("ftp")) {
                context.startActivity(new Intent(context, EvviTraWebViewActivity.class).putExtra("ldp", ldp));
            } else {
                LogUtil.openUrl(context, ldp);
            }
        } else if (adData.getInteract_type() == 1) {
            DownloadHelper.download(context, buildDownloadParams(ldp, adData));
        }
    }

    /**
     * Type 6 sets download start, 7 download end and 5 install tracking; a repeated type calls the
     * setter again with the later URL.
     */
    private DownloadParams buildDownloadParams(String url, BaseData<Object> data) {
        DownloadParams params = new DownloadParams();
        params.setDownloadUrl(url);
        params.setApkName(getApkName());
        if (data.getConv_tracking() != null) {
            for (int i = 0; i < data.getConv_tracking().size(); i++) {
                if (data.getConv_tracking().get(i).getTrack_type() == 6) {
                    params.setDownloadStartTracking(data.getConv_tracking().get(i).getUrl());
                }
                if (data.getConv_tracking().get(i).getTrack_type() == 7) {
                    params.setDownloadEndTracking(data.getConv_tracking().get(i).getUrl());
                }
                if (data.getConv_tracking().get(i).getTrack_type() == 5) {
                    params.setInstallTracking(data.getConv_tracking().get(i).getUrl());
                }
            }
        }
        return params;
    }

    private String getApkName() {
        // Current milliseconds followed by a random value from 0 to 9999 with no padding; for
        // example, 12345 and 42 give "1234542".
        return String.valueOf(System.currentTimeMillis()).concat("" + new Random().nextInt(10000));
    }

    /**
     * 判断是否存在该app
     *
     * @param context 上下文
     * @param url     url
     * @return 是否存在
     */
    public boolean canResolveIntent(Context context, String url) {
        // Returns true when at least one activity answers an ACTION_VIEW intent for the URL;
        // nothing is launched here.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List list = context.getPackageManager().queryIntentActivities(intent, 0);
        return !list.isEmpty();
    }
}
