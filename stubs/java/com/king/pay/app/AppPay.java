package com.king.pay.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.king.pay.alipay.AliPay;

/**
 * Stand-in for the pay library's client (a billing service no registry serves). There is no
 * Alipay here, so no payment is ever made: every request is answered unpaid, on the main thread,
 * as the real client answers after its pay screen.
 */
public class AppPay {
    private final Activity activity;
    private AliPay.OnPayListener listener;

    public AppPay(Activity activity) {
        this.activity = activity;
    }

    public void setOnAliPayListener(AliPay.OnPayListener listener) {
        this.listener = listener;
    }

    public void sendAliPayReq(String orderInfo) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !activity.isFinishing()) {
                    listener.onPayResult(false, "支付宝不可用，未支付");
                }
            }
        });
    }
}
