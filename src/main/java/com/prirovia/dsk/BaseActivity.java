/*
 * Shared base for activities: onCreate inflates the layout a subclass names, binds its views and
 * hands control to initUI, and helpers then cover three jobs. Paging wires a RecyclerView
 * adapter's load-more module and a SwipeRefreshLayout to the overridable getPagingData, and keeps
 * the page number in CurrentPage, which isFirstPage and isLastPage update once a subclass has put
 * the loaded rows into the adapter. Picture picking checks camera and storage permissions, opens
 * the camera or gallery, and turns the returned media into file paths passed to the overridable
 * getPhotoSuccess. All permission requests use request code 1, and any denial leads to a dialog
 * pointing to app settings.
 */
package com.prirovia.dsk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.prirovia.dsk.utils.GlideEngine;
import com.ls.mylibrary.utils.ToastUtil;
import com.ls.mylibrary.view.DialogLoading;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity {
    protected abstract int getLayoutId();

    protected abstract void initUI();

    /**
     * Assigned at construction to the activity itself; dialogs and toasts use it as their context.
     */
    public Activity mContext = this;

    /**
     * Set by setPaging; the paging helpers refuse to act while this, rv or sr is null.
     */
    BaseQuickAdapter pagingAdapter;
    RecyclerView rv;
    SwipeRefreshLayout sr;

    protected int PageSize = 10;
    /**
     * 1-based page number shared by load-more and refresh: refresh resets it to 1, isLastPage
     * advances it, and the load-more listener passes it to getPagingData.
     */
    protected int CurrentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Binding runs after the layout is set so the annotated views exist, and before initUI so
        // subclasses see populated fields.
        ButterKnife.bind(this);
        initUI();
    }

    ///////////////////////////////////////
    //
    //           分页相关
    //
    ///////////////////////////////////////

    public void setPaging(BaseQuickAdapter adapter, boolean ifRefreshable) {
        // Both views are looked up by fixed ids, so the layout from getLayoutId must contain
        // rv_Paging and sr_Paging; calling this before onCreate has set the content view makes the
        // lookups return null and paging stays uninitialized.
        rv = this.findViewById(R.id.rv_Paging);
        sr = this.findViewById(R.id.sr_Paging);

        pagingAdapter = adapter;
        if (pagingAdapter == null || rv == null || sr == null) {
            doToast("分页初始化失败！");
            return;
        }
        pagingAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more request asks for CurrentPage, which isLastPage has already moved
                // past the last loaded page.
                getPagingData(CurrentPage);
            }
        });
        pagingAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more may trigger even when the loaded rows do not fill the screen.
        pagingAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        if (ifRefreshable) {
            //设置刷新图标颜色
            sr.setColorSchemeResources(R.color.paging_one, R.color.paging_two);
            //下拉刷新的动作
            sr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull-down restarts at page 1 and disables load-more so a scroll-triggered
                    // request cannot run alongside the refresh; isFirstPage switches it back on.
                    CurrentPage = 1;
                    pagingAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    getPagingData(CurrentPage);
                }
            });
        } else {
            // Without refresh the layout is disabled, so a pull-down does nothing.
            sr.setEnabled(false);
        }
    }

    /**
     * Empty hook: a subclass fetches the given page, puts the rows into the adapter, then calls
     * isFirstPage and/or isLastPage.
     */
    public void getPagingData(int page) {
        //分页加载数据
    }

    //刷新成功，请在adapter.setNewInstance(T)后调用此方法
    public void isFirstPage() {
        if (pagingAdapter == null || rv == null || sr == null) {
            doToast("分页初始化失败！");
            return;
        }
        // Acts only while CurrentPage is still 1, so after a refresh it must be called before
        // isLastPage moves the counter to 2; it stops the spinner and re-enables the load-more
        // that onRefresh switched off.
        if (CurrentPage == 1) {
            sr.setRefreshing(false);
            pagingAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    //加载成功，请在adapter.addData(T)后调用此方法
    public void isLastPage(int total) {
        if (pagingAdapter == null || rv == null || sr == null) {
            doToast("分页初始化失败！");
            return;
        }
        // total is compared with the page number, so it must be a page count, not an item count.
        // With total 3: after page 1, CurrentPage becomes 2 and loading completes; page 2 makes it
        // 3; after page 3, 3 >= 3 and loadMoreEnd stops further loading.
        if (CurrentPage >= total) {
            pagingAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            CurrentPage += 1;
            pagingAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    ///////////////////////////////////////
    //
    //           常用方法
    //
    ///////////////////////////////////////

    DialogLoading mLoadingDialog;

    /**
     * Creates the dialog on first use and reuses it afterwards; it is made non-cancelable each
     * time it is shown. Hiding cancels it only if it exists. Any exception from showing or
     * cancelling is swallowed, so callers never see a failure here.
     */
    public void showLoading(boolean ifShow) {
        try{
            if (ifShow) {
                if (mLoadingDialog == null)
                    mLoadingDialog = new DialogLoading(this, R.style.lodingDialog);
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.show();
            } else {
                if (mLoadingDialog != null)
                    mLoadingDialog.cancel();
            }
        }catch (Exception e){}
    }

    public void doToast(String message) {
        ToastUtil.show(mContext, message);
    }

    public void sendError() {
        // Hides the loading dialog first so a failed request does not leave it on screen.
        showLoading(false);
        ToastUtil.show(mContext, "连接失败，请检查网络设置！");
    }

    ///////////////////////////////////////
    //
    //          选择图片
    //
    ///////////////////////////////////////

    //申请权限
    public void applyPermissions() {
        // Only permissions not yet granted are requested; if all three are granted nothing
        // happens. Request code 1 matches the check in onRequestPermissionsResult.
        List<String> permissionsList = new ArrayList<>();
        String[] permissions = new String[]{
                "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        };
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permissions[i]);
            }
        }
        if (!permissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    permissionsList.toArray(new String[permissionsList.size()]),
                    1);
        }
    }

    //当用户拒绝权限时提示用户，并让其到设置中打开权限
    public void showPermissionDialog() {
        // The dialog is not cancelable, so the user must press a button; both buttons finish this
        // activity, and the positive one first opens this app's system details page built from its
        // package name.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。\n");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.finish();
                builder.create();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(localIntent);
                mContext.finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Opens the camera only when camera and storage permissions are both granted; otherwise it
     * only requests the missing ones, and the caller must invoke it again after they are granted.
     * The photo comes back through onActivityResult under REQUEST_CAMERA.
     */
    public void startPhoto() {
        //打开照相机
        List<String> permissionsList = new ArrayList<>();
        String[] permissions = new String[]{
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
        };
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permissions[i]);
            }
        }
        // Compression is switched on, which is why onActivityResult checks the compressed path
        // first.
        if (permissionsList.isEmpty()) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .isCompress(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.REQUEST_CAMERA);
        } else {
            ActivityCompat.requestPermissions(this,
                    permissionsList.toArray(new String[permissionsList.size()]),
                    1);
        }
    }

    /**
     * Select caps how many images may be picked; the gallery hides its camera entry and returns
     * results under CHOOSE_REQUEST. Same permission gate as startPhoto.
     */
    public void getGallery(int Select) {
        //打开相册
        List<String> permissionsList = new ArrayList<>();
        String[] permissions = new String[]{
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
        };
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permissions[i]);
            }
        }
        if (permissionsList.isEmpty()) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(Select)
                    .isWeChatStyle(true)
                    .isCamera(false)
                    .isCompress(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ActivityCompat.requestPermissions(this,
                    permissionsList.toArray(new String[permissionsList.size()]),
                    1);
        }
    }

    /**
     * Empty hook called with one path per returned image, in the order the selector returned them.
     */
    public void getPhotoSuccess(List<String> list) {
        //获取图片成功
    }

    List<String> imagePath = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and getPhotoSuccess is not called; request codes
        // other than the two picker codes also fall through.
        if (RESULT_OK == resultCode) {
            List<LocalMedia> selectList = new ArrayList<>();
            List<String> pathList = new ArrayList<>();
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        String path = "";
                        // Prefers the compressed file and falls back to the real path when no
                        // compressed path is set; for example, two picked images give a
                        // two-element list.
                        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                            path = localMedia.getCompressPath();
                            pathList.add(path);
                        } else {
                            path = localMedia.getRealPath();
                            pathList.add(path);
                        }
                    }
                    getPhotoSuccess(pathList);
                    break;
                // Camera results are converted the same way as gallery results.
                case PictureConfig.REQUEST_CAMERA:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        String path = "";
                        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                            path = localMedia.getCompressPath();
                            pathList.add(path);
                        } else {
                            path = localMedia.getRealPath();
                            pathList.add(path);
                        }
                    }
                    getPhotoSuccess(pathList);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only requests made with code 1 are handled.
        if (requestCode == 1) {
            int i = 0;
            // Counts denied entries; an empty grantResults array, as when the request is
            // interrupted, counts nothing and shows no dialog.
            for (int j = 0; j < grantResults.length; j++) {
                if (grantResults.length > 0 && grantResults[j] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    i++;
                }
            }
            // One denial is enough to show the settings dialog, which finishes the activity
            // whichever button is chosen.
            if (i != 0) {
                showPermissionDialog();//有权限被拒绝，提醒到设置中打开
            }
        }
    }
}
