/*
 * Runs the face-check step. It shows the three step icons from the status record passed by
 * SmrzActivity and prepares the face SDK and its liveness action list. On submit it asks the
 * server whether a live capture is needed. If the answer is "1" it opens FaceLivenessExpActivity;
 * otherwise it calls doname directly. doname also runs when this activity later receives an intent
 * with the boolean "ok" set, and on success it opens MainActivity. App.livenessList and
 * App.isLivenessRandom are shared static state that setFaceConfig hands to the SDK's
 * configuration.
 */
package com.prirovia.dsk.module.wd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.prirovia.dsk.App;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.MainActivity;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.bean.GetnamelistBean;
import com.prirovia.dsk.module.wd.bean.RenlianBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SmrzRljcActivity extends BaseActivity {
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    /**
     * Read from the "result" extra; initUI dereferences it directly, so the extra must be present.
     */
    GetnamelistBean.DataanBean mResult;

    @Override
    protected void initUI() {
        mResult = (GetnamelistBean.DataanBean) getIntent().getSerializableExtra("result");
        // Same icon rule as the status screen: only an exact "已认证" shows the passed image.
        if ("已认证".equals(mResult.getZfb())) {
            iv1.setImageResource(R.mipmap.wd_smrz_tg);
        } else {
            iv1.setImageResource(R.mipmap.wd_smrz_1);
        }
        if ("已认证".equals(mResult.getId_card())) {
            iv2.setImageResource(R.mipmap.wd_smrz_tg);
        } else {
            iv2.setImageResource(R.mipmap.wd_smrz_2);
        }
        if ("已认证".equals(mResult.getRenlian())) {
            iv3.setImageResource(R.mipmap.wd_smrz_tg);
        } else {
            iv3.setImageResource(R.mipmap.wd_smrz_3);
        }
        // The SDK is initialized first; the configuration is then read from and written back to
        // the same manager instance.
        initLib();
        setFaceConfig();
        // The shared list is cleared before refilling, so entering this screen again yields the
        // same seven actions rather than an accumulating list.
        App.livenessList.clear();
        App.livenessList.add(LivenessTypeEnum.Eye);
        App.livenessList.add(LivenessTypeEnum.Mouth);
        App.livenessList.add(LivenessTypeEnum.HeadUp);
        App.livenessList.add(LivenessTypeEnum.HeadDown);
        App.livenessList.add(LivenessTypeEnum.HeadLeft);
        App.livenessList.add(LivenessTypeEnum.HeadRight);
        App.livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        renlian();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The flag defaults to false, so an intent without an "ok" extra does nothing here; only
        // true finalizes verification.
        boolean isOk = intent.getBooleanExtra("ok", false);
        if (isOk) {
            doname();
        }
    }

    //人脸识别判断状态
    public void renlian() {
        // Sends the same token, phone number and user id as the other requests; dataan decides
        // whether a live capture is required.
        OkGo.<String>post(HttpUrl.renlian)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<RenlianBean>(mContext, true) {
                    @Override
                    protected void mySuccess(RenlianBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // The comparison is against the string "1"; any other value,
                                // including null, skips the capture and goes straight to doname.
                                if ("1".equals(bean.getDataan())) {
                                    Intent intent = new Intent(mContext, FaceLivenessExpActivity.class);
                                    startActivity(intent);
                                } else {
                                    doname();
                                }
                            } else {
                                // A response without success shows the server's message, and no
                                // screen is opened.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });

    }

    public void doname() {
        // Finalizes verification with the same three parameters; only a successful response moves
        // on.
        OkGo.<String>post(HttpUrl.doname)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Shows "认证通过" (verification passed) and starts MainActivity; this
                                // activity is not finished here.
                                doToast("认证通过");
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // Failures delivered here produce no message and no navigation.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smrz_rljc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 初始化SDK
     */
    private void initLib() {
        // Passes this activity as context together with the license id and the license file name
        // to the SDK manager.
        FaceSDKManager.getInstance().initialize(SmrzRljcActivity.this, "YOUR_FACE_LICENSE_ID",
                "idl-license.face-android");
    }

    private void setFaceConfig() {
        FaceConfig mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        // Hands over the shared list object and the random-order flag from App.
        mFaceConfig.setLivenessTypeList(App.livenessList);
        mFaceConfig.setLivenessRandom(App.isLivenessRandom);

        // Blur, brightness, crop, head-angle, minimum-size, non-face and occlusion thresholds are
        // set on the fetched config; quality checking is turned on and decoding uses two threads.
        mFaceConfig.setBlurnessValue(0.5f);
        mFaceConfig.setBrightnessValue(40);
        mFaceConfig.setCropFaceValue(400);
        mFaceConfig.setHeadPitchValue(10);
        mFaceConfig.setHeadRollValue(10);
        mFaceConfig.setHeadYawValue(10);
        mFaceConfig.setMinFaceSize(200);
        mFaceConfig.setNotFaceValue(0.6f);
        mFaceConfig.setOcclusionValue(0.5f);
        mFaceConfig.setCheckFaceQuality(true);
        mFaceConfig.setFaceDecodeNumberOfThreads(2);
        // Writes the modified config back so the SDK uses these values.
        FaceSDKManager.getInstance().setFaceConfig(mFaceConfig);
    }
}
