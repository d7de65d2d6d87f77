/*
 * Shows one image ad. setData stores the ad record and calls loadImage. loadImage fetches the
 * image through HttpUtil and binds a click handler. On success it applies the scale mode, shows
 * the bitmap, notifies the listener and reports every impression URL. On failure it shows the
 * fallback drawable when one was given. A click reports click tracking with touch macros replaced,
 * then opens the deeplink if an installed activity resolves it; otherwise it opens the landing
 * page or starts an APK download, depending on the interaction type. Scale mode is read when the
 * image arrives and the APK name when a download starts, so both can be set before setData.
 */
package cn.evvitra.ad.view.imageview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.evvitra.ad.data.network.model.BaseData;
import cn.evvitra.ad.data.network.util.HttpUtil;
import cn.evvitra.ad.data.network.util.ImageCallback;
import cn.evvitra.ad.moudle.natives.TouchTracker;
import cn.evvitra.ad.utils.LogUtil;
import cn.evvitra.ad.utils.download.DownloadHelper;
import cn.evvitra.ad.utils.download.DownloadParams;
import cn.evvitra.ad.view.webview.EvviTraWebViewActivity;

import java.util.List;

import show.vion.cn.vlion_ad_inter.banner.VlionBaseView;

/**
 * @desc : 图片广告 View
 */
public class AdImgView extends AppCompatImageView implements VlionBaseView {

    /**
     * Ad record read by the image callback and the click handler. It is null until setData runs,
     * and loadImage dereferences it, so setData must come before any direct loadImage call.
     */
    private BaseData<Object> data;
    private AdImgListener adImgListener;
    private Context context;
    private final static String TAG = AdImgView.class.getName();
    /**
     * Shared touch state: dispatchTouchEvent records into it, and the click handler's
     * replaceMacros calls read from it.
     */
    private TouchTracker touchTracker = new TouchTracker();
    /**
     * Drawable resource shown when the image fails to load; the default 0 leaves whatever the view
     * already shows.
     */
    private int failImageRes;
    /**
     * Only 4098 selects CENTER_CROP when the bitmap arrives; this default 4097, like any other
     * value, gives FIT_CENTER.
     */
    private int imgScaleMode = 4097;
    /**
     * Copied into DownloadParams when interaction type 1 starts a download; it stays null unless a
     * constructor or setApkName supplies it.
     */
    private String apkName;

    public AdImgView(Context context) {
        super(context);
        this.context = context;
    }

    public AdImgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AdImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Chains to the one-argument constructor, so the view is built with no attributes before the
     * fallback image and APK name are stored.
     */
    public AdImgView(Context context, int failImageRes, String apkName) {
        this(context);
        this.context = context;
        this.failImageRes = failImageRes;
        this.apkName = apkName;
    }

    public AdImgView(Context context, int failImageRes) {
        this(context);
        this.context = context;
        this.failImageRes = failImageRes;
    }

    /**
     * Every call replaces the record and starts a fresh load. The raw BaseData argument is
     * assigned unchecked to the BaseData<Object> field.
     */
    public void setData(BaseData data) {
        this.data = data;
        loadImage();
    }

    /**
     * 广告是否成功或者失败回调
     *
     * @param adImgListener imglistener
     */
    public void setAdImgListener(AdImgListener adImgListener) {
        this.adImgListener = adImgListener;
    }

    /**
     * 设置广告素材缩放模式
     *
     * @param imgScaleMode 缩放模式
     */
    public void setImgScaleMode(int imgScaleMode) {
        this.imgScaleMode = imgScaleMode;
    }

    /**
     * 设置素材下载的apk名称
     *
     * @param apkName apkName
     */
    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    //load image
    public void loadImage() {
        // With a null context nothing is fetched and no click handler is bound, so the view stays
        // inert.
        if (context == null) {
            return;
        }
        LogUtil.log(TAG, "loadImage");
        // 加载图片
        HttpUtil.loadImage(data.getImgurl(), new ImageCallback() {
            // Impressions are reported only after the bitmap is set, so a failed load reports
            // none.
            @Override
            public void onSuccess(Bitmap bitmap) {
                LogUtil.log(TAG, "onSuccess");
                if (imgScaleMode == 4098) {
                    setScaleType(ImageView.ScaleType.CENTER_CROP);//适应屏幕
                } else {
                    setScaleType(ImageView.ScaleType.FIT_CENTER);//适应屏幕
                }
                setImageBitmap(bitmap);
                if (adImgListener != null) {
                    adImgListener.onImageLoaded();
                }
                // 曝光上报
                if (data.getImp_tracking() != null && data.getImp_tracking().size() > 0) {
                    for (int i = 0; i < data.getImp_tracking().size(); i++) {
                        String imp = data.getImp_tracking().get(i);
                        HttpUtil.report(imp);
                    }
                }
            }

            @Override
            public void onFail() {
                LogUtil.log(TAG, "onFail");
                // 图片下载失败
                if (failImageRes != 0 && context != null) {
                    setImageDrawable(context.getResources().getDrawable(failImageRes));
                }
                if (adImgListener != null) {
                    adImgListener.onImageFailed();
                }
            }
        });
        // 视图单击事件监听器
        bindClick();
    }

    /**
     * Each event is recorded before normal dispatch, so the touch that produces a click is already
     * recorded when onClick runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchTracker.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    //click listener
    private void bindClick() {
        // 视图单击事件监听器
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adImgListener != null) {
                    adImgListener.onImageClicked();
                }
                // 广告点击上报
                if (data.getClk_tracking() != null && data.getClk_tracking().size() > 0) {
                    for (int i = 0; i < data.getClk_tracking().size(); i++) {
                        String clk = touchTracker.replaceMacros(data.getClk_tracking().get(i));
                        HttpUtil.report(clk);
                    }
                }
                // Computed before the deeplink check so both landing fallbacks share the same
                // rewritten URL.
                String ldp = touchTracker.replaceMacros(data.getLdp());
                if (data != null && data.getDeeplink() != null) {
                    // Example: a deeplink is present but no installed activity matches it, so
                    // canResolveIntent returns false and the landing path runs. Deeplink tracking
                    // fires only when an activity resolves the link.
                    if (canResolveIntent(context, data.getDeeplink())) {
                        // 深度链接唤起上报
                        if (data.getDp_tracking() != null && data.getDp_tracking().size() > 0) {
                            for (int i = 0; i < data.getDp_tracking().size(); i++) {
                                HttpUtil.report(data.getDp_tracking().get(i));
                            }
                        }
                        LogUtil.openUrl(context, data.getDeeplink());
                    } else {
                        openLanding(ldp);
                    }
                } else {
                    openLanding(ldp);
                }
            }
        });
    }

    /**
     * Type 0: a URL starting with "http" (which also covers "https") or "ftp" opens in the in-app
     * web view under the "ldp" extra, and other schemes go to LogUtil.openUrl. Type 1 starts a
     * download. Any other type does nothing.
     */
    private void openLanding(String ldp) {
        if (data.getInteract_type() == 0) {
            if (ldp.startsWith("http") || ldp.startsWith("https") || ldp.startsWith("ftp")) {
                context.startActivity(new Intent(context, EvviTraWebViewActivity.class).putExtra("ldp", ldp));
            } else {
                LogUtil.openUrl(context, ldp);
            }
        } else if (data.getInteract_type() == 1) {
            DownloadHelper.download(context, buildDownloadParams(ldp, data));
        }
    }

    /**
     * Maps conversion entries by track type: 6 to download start, 7 to download end, 5 to install;
     * other types are ignored. A repeated type calls the same setter again with the later URL.
     */
    private DownloadParams buildDownloadParams(String url, BaseData<Object> data) {
        DownloadParams params = new DownloadParams();
        params.setDownloadUrl(url);
        params.setApkName(apkName);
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

    /**
     * 判断是否存在该app
     *
     * @param context 上下文
     * @param url     uurl
     * @return 是否存在
     */
    public boolean canResolveIntent(Context context, String url) {
        // Builds an ACTION_VIEW intent for the URL and queries activities with flags 0. It returns
        // true when at least one activity matches, and launches nothing itself.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List list = context.getPackageManager().queryIntentActivities(intent, 0);
        return !list.isEmpty();
    }

    /**
     * Empty lifecycle hooks required by VlionBaseView; the shown view holds no playback or timers
     * to suspend.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // After destroy, taps no longer report or navigate. A load still in flight can still set
        // the bitmap and report impressions, but its listener calls are skipped.
        setOnClickListener(null);
        if (adImgListener != null) {
            adImgListener = null;
        }
    }
}
