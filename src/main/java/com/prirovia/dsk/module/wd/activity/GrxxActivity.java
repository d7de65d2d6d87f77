/*
 * Lets the user change their displayed name and, if they choose, their avatar. The screen starts
 * from the imageUrl and name intent extras. Tapping the avatar opens a bottom popup whose buttons
 * report back through onClick to pick from the gallery or take a photo, and getPhotoSuccess stores
 * the chosen path and shows a preview. On submit, a chosen image is uploaded first, and the name
 * request runs only from that upload's success callback; with no image, only the name is sent. A
 * successful name change opens MainActivity.
 */
package com.prirovia.dsk.module.wd.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.MainActivity;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.bean.UploadImageBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.utils.GlideUtils;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.prirovia.dsk.view.pop.MyBottomPopupView;
import com.ls.mylibrary.view.MyTopBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shehuan.niv.NiceImageView;

import java.io.File;
import java.util.List;

public class GrxxActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.iv_tx)
    NiceImageView ivTx;
    @BindView(R.id.et_xm)
    EditText etXm;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    /**
     * Created on the first avatar tap and reused after that.
     */
    BasePopupView mPopImage;
    /**
     * Empty means no new image has been picked; onViewClicked checks this to decide whether to
     * upload before renaming.
     */
    String mImagePath = "";
    /**
     * Holds the upload response data; it is set only after a successful upload.
     */
    UploadImageBean.DataanBean mUploadImageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grxx;
    }

    @Override
    protected void initUI() {
        GlideUtils.loadCrileImg(mContext, getIntent().getStringExtra("imageUrl"), ivTx);
        etXm.setText(getIntent().getStringExtra("name"));
    }


    @OnClick({R.id.iv_tx, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tx:
                showPopImage();
                break;
            case R.id.tv_sub:
                // Upload and rename run one after the other, not in parallel. With an image,
                // editminename is called only from the upload's success branch, so a failed upload
                // skips the rename.
                if (!TextUtils.isEmpty(mImagePath)) {
                    uploadimagesface();
                } else {
                    editminename();
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadimagesface() {
        OkGo.<String>post(HttpUrl.uploadimagesface)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("file", new File(mImagePath))
                .execute(new OkGoCallBack<UploadImageBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {
                    }

                    @Override
                    protected void mySuccess(UploadImageBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                mUploadImageBean = bean.getDataan();
                                editminename();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }
                });
    }


    /**
     * 修改用户名
     */
    private void editminename() {
        OkGo.<String>post(HttpUrl.editminename)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("true_name", etXm.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {
                    }

                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast("修改成功");
                                // Success opens MainActivity; this activity is not finished here.
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xc:
                // Passes 1 to getGallery; getPhotoSuccess below reads only the first path anyway.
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

    /**
     * 选择相机图片——弹窗
     */
    private void showPopImage() {
        // The popup is built once, with this activity as the listener for all three buttons. Later
        // taps only show it again, so its views and listeners are not recreated.
        if (mPopImage == null) {
            mPopImage = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {
                        @Override
                        protected int getLayout() {
                            return R.layout.pop_select_image;
                        }

                        @Override
                        public void initView() {
                            findViewById(R.id.tv_xc).setOnClickListener(GrxxActivity.this);
                            findViewById(R.id.tv_pz).setOnClickListener(GrxxActivity.this);
                            findViewById(R.id.tv_qx).setOnClickListener(GrxxActivity.this);
                        }
                    })
                    .show();
        } else {
            mPopImage.show();
        }
    }


    @Override
    public void getPhotoSuccess(List<String> photoList) {
        super.getPhotoSuccess(photoList);
        // Uses only the first path and needs the list to hold at least one entry; an empty list
        // would throw IndexOutOfBoundsException. The preview replaces the avatar before anything
        // is uploaded.
        mImagePath = photoList.get(0);
        GlideUtils.loadCrileImg(mContext, mImagePath, ivTx);
    }
}
