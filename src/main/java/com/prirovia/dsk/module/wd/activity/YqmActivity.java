/*
 * Shows the user's card from one POST request (two images, a name and a code) and offers two
 * actions: copy the link from the response, or save the card as a PNG in the gallery. Saving hides
 * the bottom bar, then checks or requests the storage permissions. It draws llView into a bitmap
 * and writes the file on a background thread. The file path then goes to handler on the main
 * thread, which registers the file with the media store and shows the bar again. mResult holds the
 * last successful response.
 */
package com.prirovia.dsk.module.wd.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.wd.bean.GetyaoqingmaBean;
import com.prirovia.dsk.utils.GlideUtils;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.utils.DateUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shehuan.niv.NiceImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 类描述：邀请码
 */

public class YqmActivity extends BaseActivity {

    @BindView(R.id.iv_rwm)
    ImageView ivRwm;

    @BindView(R.id.iv_tx)
    NiceImageView ivTx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ndyqm)
    TextView tvNdyqm;

    @BindView(R.id.tv_fzlj)
    TextView tvFzlj;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;
    @BindView(R.id.ll_view)
    RelativeLayout llView;

    /**
     * Null until getyaoqingma succeeds; while it is null, the copy action does nothing.
     */
    GetyaoqingmaBean.DataanBean mResult;

    @Override
    protected void initUI() {

        getyaoqingma();

    }

    @OnClick({R.id.tv_fzlj, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fzlj:
                if (mResult == null) break;
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("simple text", mResult.getLianjie()));
                doToast("复制成功");
                break;
            case R.id.tv_save:
                // The bottom bar is hidden before llView is drawn, so it does not appear in the
                // saved image. The handler makes it visible again after the file is written, as
                // do a denied permission and a failed write.
                rlButtom.setVisibility(View.INVISIBLE);

                //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    //具有权限
                    saveMyBitmap(createViewBitmap(llView));

                } else {
                    //不具有权限，需要进行权限申请
                    ActivityCompat.requestPermissions(mContext, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 1);
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 1 is the code passed by the save action's requestPermissions call, so
            // this case answers only that request.
            case 1:
                //如果用户取消，grantResults可能为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意授权了
                    try {
                        // Granted: the save runs just as in the direct path, and the bottom bar
                        // stays hidden until handler or the failed-write path shows it again.
                        saveMyBitmap(createViewBitmap(llView));

                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }

                } else {
                    // Denied or cancelled: the bar is shown again, because no save will run to
                    // restore it.
                    tvSave.setClickable(true);
                    rlButtom.setVisibility(View.VISIBLE);
                    //用户没有授权
                    Toast.makeText(mContext, "请先开启读写权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    private void getyaoqingma() {
        OkGo.<GetyaoqingmaBean>post(HttpUrl.getyaoqingma)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetyaoqingmaBean>(mContext, true) {
            @Override
            protected void mySuccess(GetyaoqingmaBean result) {
                try {
                    if (result.isSuccess()) {
                        // mResult is set before the views are filled, so the copy action works
                        // even if a later view update throws into sendError.
                        mResult = result.getDataan();
                        GlideUtils.loadImg(mContext, result.getDataan().getErweima(), ivRwm);
                        GlideUtils.loadCrileImg(mContext, result.getDataan().getTouxiang(), ivTx);

                        tvName.setText(result.getDataan().getMingzi());
                        tvNdyqm.setText(mResult.getYaoqingma());


                    } else {
                        doToast(result.getMessage());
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

    //将View绘制成Bitmap
    public Bitmap createViewBitmap(View view) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 view needs 8,294,400 bytes.
        // Bitmap.createBitmap throws IllegalArgumentException when either size is zero, as it is
        // before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view tree as it looks at this moment, so the visibility changes made
        // before this call are reflected in the image.
        view.draw(canvas);
        return bitmap;
    }


    public void saveMyBitmap(Bitmap bitmap) {
        // The loading state is cleared in handler once the saved path arrives, or here when the
        // file cannot be written.
        showLoading(true);
        // The file is written on a new thread to keep the main thread free; results come back
        // through handler or runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String fileUrl = Environment.getExternalStorageDirectory().getPath();
                // The name is the current time in the pattern yyyyMMddHHmmss plus .png, which
                // gives fourteen digits, so two saves in the same second map to the same path.
                File f = new File(fileUrl + "/DCIM/Camera/" + DateUtil.getCurrentTime("yyyyMMddHHmmss") + ".png");
                try {
                    // The boolean result is not checked; if the file already exists, the
                    // FileOutputStream opens it anyway and overwrites its contents.
                    f.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(f);
                    // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    Message msg = Message.obtain();
                    msg.obj = f.getPath();
                    // The path reaches handler as msg.obj.
                    handler.sendMessage(msg);
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Views may only be changed on the main thread, so the loading and bottom-bar
                    // reset after a failed write is posted there.
                    runOnUiThread(() -> {
                        showLoading(false);
                        rlButtom.setVisibility(View.VISIBLE);
                    });
                }
            }
        }).start();
    }



    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * activity, which is the main thread, so handleMessage runs where views may be changed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String fileName = (String) msg.obj;
            String[] split = fileName.split("/");
            // The last path segment becomes the media-store title; for example,
            // /DCIM/Camera/NAME.png gives NAME.png.
            String s = split[split.length - 1];
            try {
                //把文件插入到系统图库
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), fileName, s, null);
            } catch (FileNotFoundException e) {
                // If insertImage cannot open the file, the error is only logged; the scan
                // broadcast, the toast and the UI reset below still run.
                e.printStackTrace();
            }
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.parse("file://" + fileName);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            doToast("图片保存图库成功");
            showLoading(false);
            rlButtom.setVisibility(View.VISIBLE);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yqm;
    }
}
