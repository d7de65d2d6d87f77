/*
 * Fragment counterpart of the activity base: it inflates the subclass layout, binds views with
 * ButterKnife, and delays initUI until the fragment is both created and visible to the user. The
 * same paging helpers drive a load-more adapter and pull-to-refresh through getPagingData,
 * CurrentPage, isFirstPage and isLastPage, looking views up inside the inflated view. Picture
 * picking opens the camera or gallery from this fragment and hands file paths to getPhotoSuccess,
 * while permission requests go through the host activity.
 */
package com.prirovia.dsk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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

public abstract class BaseFragment extends Fragment {

    protected final String TAG = "BaseFragment";

    protected abstract int getLayoutId();

    protected abstract void initUI();

    /**
     * Root inflated in onCreateView; getContentView, findViewById and setPaging all read it, so
     * they need onCreateView to have run.
     */
    private View view;
    /**
     * Kept so the bindings can be released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Assigned only in onCreateView; toasts sent before then pass null as the context.
     */
    public Activity mContext;

    BaseQuickAdapter pagingAdapter;
    RecyclerView rv;
    SwipeRefreshLayout sr;


    protected int PageSize = 10;
    /**
     * 1-based page number shared by load-more and refresh, as in the activity base.
     */
    public int CurrentPage = 1;


    /**
     * 视图是否已创建、等待初始化的标记
     */
    protected boolean isInit = false;
    /**
     * 是否数据加载完成标记
     */
    protected boolean isLoad = false;

    /**
     * 连接失败提示
     */
    public void sendError() {
        ToastUtil.show(mContext, "连接失败，请检查网络设置");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment is already attached when onCreateView runs, so getActivity returns the host
        // here.
        mContext = getActivity();
        // attachToRoot is false because the container adds the returned view itself.
        view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Marks the view ready; isCanLoadData then runs initUI at once if the fragment is already
        // visible, otherwise a later setUserVisibleHint(true) does it.
        isInit = true;
        isCanLoadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; isCanLoadData then returns early and
        // onCreateView performs the check instead.
        isCanLoadData();
    }

    /**
     * 数据懒加载
     */
    private void isCanLoadData() {
        // Example in a pager: an off-screen page is created with hint false, so only isInit is
        // set; when swiped in, the hint turns true, initUI runs once, and isInit is cleared so
        // later visibility changes do not run it again for this view.
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            initUI();
            //数据是否加载
            isInit = false;
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    /**
     * 不可见时停止加载数据
     */
    protected void stopLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets a recreated view run initUI again the next time it becomes
        // visible.
        isInit = false;
        isLoad = false;
        // Releases the ButterKnife bindings; bound view fields must not be used after this.
        unbinder.unbind();
    }

    protected View getContentView() {
        return view;
    }

    /**
     * 方便内部实现View的findViewById
     */
    protected <T extends View> T findViewById(int id) {
        // Searches the inflated root, so it throws NullPointerException if called before
        // onCreateView.
        return getContentView().findViewById(id);
    }

    ///////////////////////////////////////
    //
    //           常用方法
    //
    ///////////////////////////////////////

    DialogLoading mLoadingDialog;

    /**
     * Same lazily created, non-cancelable dialog as the activity base, built on the host activity;
     * exceptions are swallowed.
     */
    public void showLoading(boolean ifShow) {
        try {
            if (ifShow) {
                if (mLoadingDialog == null)
                    mLoadingDialog = new DialogLoading(getActivity(), R.style.lodingDialog);
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.show();
            } else {
                if (mLoadingDialog != null)
                    mLoadingDialog.cancel();
            }
        } catch (Exception e) {
        }
    }

    public void doToast(String message) {
        ToastUtil.show(mContext, message);
    }

    ///////////////////////////////////////
    //
    //           分页相关
    //
    ///////////////////////////////////////

    public void setPaging(BaseQuickAdapter adapter, boolean ifRefreshable) {
        // Looks up rv_Paging and sr_Paging in the inflated root, so call it from initUI or later;
        // with a null root the lookup throws before reaching the toast below.
        rv = view.findViewById(R.id.rv_Paging);
        sr = view.findViewById(R.id.sr_Paging);

        pagingAdapter = adapter;
        if (pagingAdapter == null || rv == null || sr == null) {
            doToast("分页初始化失败！");
            return;
        }
        // Only the listener is set; auto-load and not-full-page loading stay at the adapter's own
        // settings, unlike the activity base.
        pagingAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPagingData(CurrentPage);
            }
        });

        if (ifRefreshable) {
            //设置刷新图标颜色
            sr.setColorSchemeResources(R.color.paging_one, R.color.paging_two);
            //下拉刷新的动作
            sr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts at page 1 with load-more disabled until isFirstPage
                    // re-enables it.
                    CurrentPage = 1;
                    pagingAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    getPagingData(CurrentPage);
                }
            });
        } else {
            sr.setEnabled(false);
        }
    }

    public void getPagingData(int page) {
        //分页加载数据
    }

    //刷新成功，请在adapter.setNewData(T)后调用此方法
    public void isFirstPage() {
        if (pagingAdapter == null || rv == null || sr == null) {
            doToast("分页初始化失败！");
            return;
        }
        // Acts only on page 1: stops the refresh spinner and re-enables load-more.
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
        // total is a page count; with total 2, the first call moves CurrentPage to 2 and
        // completes, and the second calls loadMoreEnd.
        if (CurrentPage >= total) {
            pagingAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            CurrentPage = CurrentPage + 1;
            pagingAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    ///////////////////////////////////////
    //
    //          选择图片
    //
    ///////////////////////////////////////

    public void startPhoto() {
        //打开照相机
        List<String> permissionsList = new ArrayList<>();
        String[] permissions = new String[]{
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
        };
        for (int i = 0; i < permissions.length; i++) {
            // Permission checks use the host activity as their context.
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permissions[i]);
            }
        }
        if (permissionsList.isEmpty()) {
            // Unlike getGallery, no compression or image engine is configured here; the photo
            // comes back under REQUEST_CAMERA.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(PictureConfig.REQUEST_CAMERA);
        } else {
            // The request goes through the host activity, which receives the grant result; call
            // this again once the permissions are granted.
            ActivityCompat.requestPermissions(getActivity(),
                    permissionsList.toArray(new String[permissionsList.size()]),
                    1);
        }
    }

    /**
     * Select limits the number of picked images; compression and the Glide-based engine are set,
     * and results come back under CHOOSE_REQUEST.
     */
    public void getGallery(int Select) {
        //打开相册
        List<String> permissionsList = new ArrayList<>();
        String[] permissions = new String[]{
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
        };
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permissions[i]);
            }
        }
        if (permissionsList.isEmpty()) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(Select)
                    .isWeChatStyle(true)
                    .isCamera(false)
                    .compress(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    permissionsList.toArray(new String[permissionsList.size()]),
                    1);
        }
    }

    /**
     * Empty hook receiving one path per returned image.
     */
    public void getPhotoSuccess(List<String> list) {
        //获取图片成功
    }

    List<String> imagePath = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results and other request codes are ignored.
        if (Activity.RESULT_OK == resultCode) {
            List<LocalMedia> selectList = new ArrayList<>();
            List<String> pathList = new ArrayList<>();
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        // Uses the compressed path when present, otherwise the real path.
                        String path = localMedia.getCompressPath();
                        if (TextUtils.isEmpty(path)) {
                            path = localMedia.getRealPath();
                        }
                        pathList.add(path);
                    }
                    getPhotoSuccess(pathList);
                    break;
                // Camera results go through the same conversion.
                case PictureConfig.REQUEST_CAMERA:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        String path = localMedia.getCompressPath();
                        if (TextUtils.isEmpty(path)) {
                            path = localMedia.getRealPath();
                        }
                        pathList.add(path);
                    }
                    getPhotoSuccess(pathList);
                    break;
            }
        }
    }
}
