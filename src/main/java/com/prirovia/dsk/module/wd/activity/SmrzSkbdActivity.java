/*
 * Collects an account string and one picked image, then submits them through two chained POST
 * requests. Tapping fl_image opens a bottom popup whose entries call back into onClick to pick
 * from the gallery, take a photo or cancel, and the chosen path arrives in getPhotoSuccess, which
 * stores it in mImagePath and previews it. Tapping tv_sub checks that both the text and the path
 * are non-empty and then uploads the file. Only a successful upload stores its returned data in
 * mUploadImageBean and calls addzfb, which sends the account text plus the returned paths and
 * opens SmrzActivity on success.
 */
package com.prirovia.dsk.module.wd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.bean.UploadImageBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.utils.GlideUtils;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.prirovia.dsk.view.pop.MyBottomPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

/**
 * 收款账户绑定
 */
public class SmrzSkbdActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.et_zfbzh)
    EditText etZfbzh;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.fl_image)
    FrameLayout flImage;
    @BindView(R.id.tv_djsctp)
    TextView tvDjsctp;
    /**
     * Starts empty so the submit check rejects until getPhotoSuccess fills it with a picked path.
     */
    String mImagePath = "";
    /**
     * Built on the first tap of fl_image and reused for later taps.
     */
    BasePopupView mPopImage;
    /**
     * Set only by a successful upload; addzfb reads its paths, so addzfb must not run before it is
     * assigned.
     */
    UploadImageBean.DataanBean mUploadImageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to fl_image and tv_sub through
        // SmrzSkbdActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smrz_skbd;
    }

    @Override
    protected void initUI() {

    }


    @OnClick({R.id.fl_image, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_image:
                showPopImage();
                break;
            case R.id.tv_sub:
                // Text is checked before the image, so with both missing only the account toast
                // appears and nothing is sent.
                if (TextUtils.isEmpty(etZfbzh.getText().toString())) {
                    doToast("请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(mImagePath)) {
                    doToast("请添加照片");
                    return;
                }
                //上传收款图片
                uploadimagesbangding();
                break;
        }
    }

    //上传收款图片
    private void uploadimagesbangding() {
        // Because a File is among the params, OkGo sends this as a multipart form; token, mobile
        // and user_id identify the current user.
        OkGo.<UploadImageBean>post(HttpUrl.uploadimagesbangding)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("file", new File(mImagePath))
                .execute(new OkGoCallBack<UploadImageBean>(mContext, true) {
                    @Override
                    protected void mySuccess(UploadImageBean o) {
                        try {
                            // Only a success flag continues the chain; otherwise the server
                            // message is shown and addzfb is never called.
                            if (o.isSuccess()) {
                                mUploadImageBean = o.getDataan();
                                //添加支付宝账号
                                addzfb();
                            } else {
                                doToast(o.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception here, including one raised while addzfb reads
                            // mUploadImageBean and builds its request, is passed to sendError.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });

    }

    //添加支付宝账号
    private void addzfb() {
        // Sends the same local file again as image, together with the icon and file paths that the
        // upload response returned.
        OkGo.<AllBean>post(HttpUrl.addzfb)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("image", new File(mImagePath))
                .params("zfb_icon_path", mUploadImageBean.getIcon_path())
                .params("zfb_file_path", mUploadImageBean.getFile_path())
                .params("zfb", etZfbzh.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean o) {
                        try {
                            if (o.isSuccess()) {
                                doToast("提交成功");
                                // Opens SmrzActivity on top of this screen without finishing it.
                                Intent intent = new Intent(mContext, SmrzActivity.class);
                                startActivity(intent);

                            } else {
                                doToast(o.getMessage());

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

    /**
     * Receives taps only from the popup entries, because initView registers this activity as their
     * listener; every branch dismisses the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xc:
                getGallery(1);
                mPopImage.dismiss();
                break;
            case R.id.tv_pz:
                startPhoto();
                mPopImage.dismiss();
                break;
            case R.id.tv_qx:
                mPopImage.dismiss();
                break;
        }
    }

    private void showPopImage() {

        if (mPopImage == null) {
            // Touching outside the popup closes it without choosing anything.
            mPopImage = new XPopup.Builder(mContext).dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {

                        @Override
                        public void initView() {
                            // Routing the three entries to SmrzSkbdActivity.this sends their
                            // clicks to onClick above.
                            findViewById(R.id.tv_xc).setOnClickListener(SmrzSkbdActivity.this);
                            findViewById(R.id.tv_pz).setOnClickListener(SmrzSkbdActivity.this);
                            findViewById(R.id.tv_qx).setOnClickListener(SmrzSkbdActivity.this);
                        }

                        @Override
                        protected int getLayout() {
                            return R.layout.pop_select_image;
                        }
                    })
                    .show();
        } else {
            // Reuses the popup built on the first call, so initView runs only once.
            mPopImage.show();
        }
    }


    /**
     * 照相或者相册返回路径
     */
    @Override
    public void getPhotoSuccess(List<String> pathList) {
        super.getPhotoSuccess(pathList);
        // Hides the tv_djsctp prompt once an image has been chosen.
        tvDjsctp.setVisibility(View.GONE);
        // Only the first path is kept; an empty list would throw IndexOutOfBoundsException here.
        mImagePath = pathList.get(0);
        GlideUtils.loadImg(mContext, pathList.get(0), ivImage);
    }
}
