/*
 * Base OkGo string callback that can show a loading dialog while a request runs. On success it
 * parses the body with Gson into the subclass's type argument and passes the object to mySuccess;
 * on error it shows a toast and calls myError. The target class is read from the generic
 * superclass, so callers create it as an anonymous subclass with a concrete type argument.
 */
package com.prirovia.dsk.http;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.prirovia.dsk.R;
import com.ls.mylibrary.utils.ToastUtil;
import com.ls.mylibrary.view.DialogLoading;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class OkGoCallBack<T> extends StringCallback {

    Activity mActivity;
    DialogLoading mLoadingDialog;

    public OkGoCallBack(Activity activity, boolean loading) {
        mActivity = activity;
        // Field initializers run before this body, so showDialog ends up equal to the loading
        // argument despite its default of true.
        showDialog = loading;
    }

    boolean showDialog = true;
    String result = "";

    public String getResultString() {
        return result;
    }

    protected abstract void myError(Response<String> response);

    protected abstract void mySuccess(T response);

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        if (showDialog)
            showLoading(true);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        showLoading(false);
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtil.show(mActivity, "Error");
        showLoading(false);
        myError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        showLoading(false);
        // mySuccess runs inside this try, so an exception it throws is logged and gets the same
        // parse-failure toast as a bad body.
        try {
            result = response.body().toString();
            Log.i("onSuccess", result);
            Class<T> c = getResultType();
            Object data = new Gson().fromJson(result, c);
            // A null result, which Gson returns for empty input, gets a toast and mySuccess is not
            // called.
            if (data != null)
                mySuccess((T) data);
            else
                ToastUtil.show(mActivity, "数据解析失败");
        } catch (Exception e) {
            Log.e("onSuccess", result, e);
            ToastUtil.show(mActivity, "数据解析失败");
        }
    }

    public void showLoading(boolean show) {
        try {
            if (show) {
                // The dialog is built once and reused by later calls.
                if (mLoadingDialog == null) {
                    mLoadingDialog = new DialogLoading(mActivity,
                            R.style.lodingDialog);
                }
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.show();
            } else {
                if (mLoadingDialog != null)
                    mLoadingDialog.cancel();
            }
        } catch (Exception e) {
        }
    }

    private Class<T> getResultType() {
        // For new OkGoCallBack<GetfaxianvidoelistBean>(...){...}, the generic superclass is
        // OkGoCallBack<GetfaxianvidoelistBean>, so argument 0 is GetfaxianvidoelistBean.class. A
        // raw superclass falls back to getResultValueType.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass != null && superclass instanceof ParameterizedType) {
            return (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
        } else {
            Type type = getResultValueType();
            return type != null ? (Class<T>) type : null;
        }
    }

    /**
     * 获取泛型子类的类型
     *
     * @return 实际类型，子类可覆盖，默认为 null
     */
    protected Type getResultValueType() {
        return null;
    }
}
