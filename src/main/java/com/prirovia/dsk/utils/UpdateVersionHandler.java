/*
 * Checks for a newer build by posting today's token to the update endpoint. When the reply
 * succeeds, it compares the reply's version code with the installed one. A higher code opens a
 * dialog whose confirm button hands the download URL to a view intent. Otherwise, and also for a
 * failed reply, a toast appears only when showLatest is set. showLatest also goes to the
 * callback's constructor, and myError adds nothing of its own.
 */
package com.prirovia.dsk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ls.mylibrary.utils.ToastUtil;
import com.prirovia.dsk.bean.GengxinBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;

/**
 * Asks the server for the latest version and offers it when it is newer than this app. With
 * showLatest it also says so when there is nothing newer (the settings screen's check).
 */
public class UpdateVersionHandler {
    Activity mContext;

    public UpdateVersionHandler(Activity context) {
        mContext = context;
    }

    public void doUpdate(final boolean showLatest) {
        OkGo.<GengxinBean>post(HttpUrl.gengxin)
                .params("token", Sha1Utils.getToken())
                .execute(new OkGoCallBack<GengxinBean>(mContext, showLatest) {
                    @Override
                    protected void mySuccess(GengxinBean bean) {
                        if (!bean.isSuccess()) {
                            if (showLatest) ToastUtil.show(mContext, bean.getMessage());
                            return;
                        }
                        final GengxinBean.DataanBean latest = bean.getDataan();
                        // currentVersion is 0 when the lookup fails, so then any positive code
                        // counts as newer. A server code of 12 against an installed 11 shows the
                        // dialog; 11 against 11 does not.
                        if (latest.getVersion_code() > currentVersion()) {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("发现新版本 " + latest.getVersion_name())
                                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The URL is opened by whichever app handles it, not
                                            // downloaded here.
                                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(latest.getUrl())));
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                        } else if (showLatest) {
                            ToastUtil.show(mContext, "已是最新版本");
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    /**
     * Reads this package's versionCode; any lookup error gives 0.
     */
    private int currentVersion() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
