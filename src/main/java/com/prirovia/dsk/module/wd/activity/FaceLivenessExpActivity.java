package com.prirovia.dsk.module.wd.activity;

import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.ls.mylibrary.utils.ToastUtil;

import java.util.HashMap;

/**
 * The face scan of the real-name verification, run by the face SDK's liveness screen with the
 * settings SmrzRljcActivity gave it. A passed scan goes back to SmrzRljcActivity with "ok" true,
 * which then finishes the verification; otherwise the user is told why. Either way this screen
 * closes.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        if (status == FaceStatusEnum.OK) {
            // SmrzRljcActivity is singleTask, so this reaches its onNewIntent.
            Intent intent = new Intent();
            intent.setClass(this, SmrzRljcActivity.class);
            intent.putExtra("ok", true);
            startActivity(intent);
        } else {
            ToastUtil.show(this, message);
        }
        finish();
    }
}
