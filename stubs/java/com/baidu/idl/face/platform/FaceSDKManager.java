package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the face SDK's manager (a device and licence service no registry serves). The
 * real SDK checks its licence against the device in initialize; no licence is made here, so the
 * check never passes and no face scan can run (see ui.FaceLivenessActivity).
 */
public class FaceSDKManager {
    private static final FaceSDKManager instance = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();
    private boolean licensed;

    public static FaceSDKManager getInstance() {
        return instance;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        licensed = false;
        Log.e("FaceSDKManager", "licence " + licenseId + " (" + licenseFileName + ") is not valid here");
    }

    /** Whether initialize accepted a licence: never here. */
    public boolean isLicensed() {
        return licensed;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
