/*
 * Shows a splash ad inside a container view through the SplashManager singleton, and moves to
 * LoginActivity when the ad request fails, the ad fails to show, or it is closed, finishing itself
 * each time so back does not return here. The manager is given the container, a skip view and size
 * settings before showSplash is called, and the activity passes its resume, pause and destroy
 * events to the same singleton.
 */
package com.prirovia.dsk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import cn.evvitra.ad.moudle.splash.SplashManager;

import com.prirovia.dsk.activity.LoginActivity;

import show.vion.cn.vlion_ad_inter.splash.SplashViewListener;

/**
 * 开屏广告
 */
public class SplashDemo extends Activity {

    String TAG = "SplashDemo";

    private RelativeLayout splashAdContainer;

    private View defaultLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        defaultLayout = findViewById(R.id.defaultLayout);

        splashAdContainer = findViewById(R.id.splashAdContainer);
        // No target class is given and auto-jump on show failure is off; leaving this screen is
        // handled by the listener callbacks below.
        SplashManager.getInstance().setTargetClass(null);
        SplashManager.getInstance().setAutoJumpToTargetWhenShowFailed(false);
        /** 设置可接受的图片尺寸（宽1080，高1920） */
        SplashManager.getInstance().setImageAcceptedSize(1080, 1920);
        // Both views come from activity_splash, so that layout must define splashAdContainer and
        // tv_show.
        SplashManager.getInstance().setSplashViewContainer(splashAdContainer);
        SplashManager.getInstance().setSkip_ad(findViewById(R.id.tv_show));
        /** 配置广告尺寸自适应模式 */
        SplashManager.getInstance().setAdScalingModel(4098);

        //请求广告,显示广告
        SplashManager.getInstance().showSplash(this, "YOUR_SPLASH_AD_ID", new SplashViewListener() {
            // Request success and show success only log; navigation waits for a close or a
            // failure.
            @Override
            public void onRequestSuccess(String adId, int adSlotType, int ecpm) {
                Log.e(TAG, "onRequestSuccess: " + "adId:" + adId + "," + adSlotType + "," + ecpm);
            }

            @Override
            public void onRequestFailed(String adId, int errorCode, String message) {
                Log.e(TAG, "onRequestFailed: " + "adId:" + adId + "," + errorCode + "," + message);
                // Request failure goes straight to login, and finish removes the splash from the
                // back stack.
                Intent intent = new Intent(SplashDemo.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onShowSuccess(String adId) {
                Log.e(TAG, "onShowSuccess: " + "adId:" + adId);
            }

            @Override
            public void onShowFailed(String adId, int errorCode, String message) {
                Log.e(TAG, "onShowFailed: " + "adId:" + adId + "," + errorCode + "," + message);
                Intent intent = new Intent(SplashDemo.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onSplashClicked(String adId) {
                Log.e(TAG, "onSplashClicked: " + "adId:" + adId);
            }

            // Closing the ad follows the same path to login as the failures.
            @Override
            public void onSplashClosed(String adId) {
                Log.e(TAG, "onSplashClosed: " + "adId:" + adId);
                Intent intent = new Intent(SplashDemo.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Resume, pause and destroy are each passed on to the singleton after the framework call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        SplashManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
        SplashManager.getInstance().onPause();
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();

        SplashManager.getInstance().onDestroy();
    }
}
