package com.king.pay.alipay;

/**
 * Stand-in for the pay library's Alipay part (a billing service no registry serves): only the
 * result listener.
 */
public class AliPay {

    public interface OnPayListener {
        void onPayResult(boolean success, String message);
    }
}
