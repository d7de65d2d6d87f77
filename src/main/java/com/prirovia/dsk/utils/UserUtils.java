package com.prirovia.dsk.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.ls.mylibrary.utils.SpUtil;
import com.prirovia.dsk.bean.LogonBean;

/**
 * The logged-in user as LoginActivity stores it: the phone under "username" and the logon reply's
 * user under "user".
 */
public class UserUtils {
    public static String getUserPhone(Context context) {
        return SpUtil.getString(context, "username", "");
    }

    public static LogonBean.DataanBean getUser(Context context) {
        return new Gson().fromJson(SpUtil.getString(context, "user", ""), LogonBean.DataanBean.class);
    }
}
