package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

/**
 * Stand-in for the face SDK's liveness screen (a device and licence service no registry serves),
 * on which the app's scan screen builds. Without a valid licence the SDK runs no scan and reports
 * the refusal through onLivenessCompletion; no licence is valid here (see FaceSDKManager), so that
 * is all it does.
 */
public abstract class FaceLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!FaceSDKManager.getInstance().isLicensed()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onLivenessCompletion(FaceStatusEnum.Error_LicenseNotValid, "人脸识别授权无效，无法检测", null);
                }
            });
        }
    }

    /** The scan's result, with the captured face images (base64) when it passed. */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }
}
