/*
 * Starts a third-party payment by choosing the handler singleton for the requested pay type and
 * passing it the activity, purchase id, amount, request code and optional callback. The handler
 * launches a payment activity for result, so the outcome comes back to the caller's
 * onActivityResult under requestCode. On error, the result intent carries the KEY_CODE and KEY_MSG
 * extras.
 */
package com.dorraria.pay.third;

import android.app.Activity;

import com.dorraria.pay.third.alipay.AlipayHandler;
import com.dorraria.pay.third.wx.WxPayHandler;

public class ThirdPay {

    public enum PayType {
        PAY_WEIXIN, PAY_ALIPAY, PAY_UNION
    }

    private static final String TAG = ThirdPay.class.getSimpleName();
    /**
     * These are the extra keys under which ThirdPayActivity.setErrorResult stores the error code
     * and message, and callers read them back from the result intent.
     */
    public static final String KEY_CODE = "code";
    public static final String KEY_MSG = "msg";

    /**
     * Same as payWithCallback with a null callback, so the payment activities skip every
     * showLoading and dismissLoading call.
     */
    public static void pay(Activity activity,long purchaseId, float amount,
                           PayType payType, int requestCode) {
        payWithCallback(activity, purchaseId, amount, payType, requestCode, null);
    }

    public static void payWithCallback(Activity activity, long purchaseId, float amount,
                                       PayType payType,
                                       int requestCode,
                                       ThirdPayCallback callback) {
        ThirdPayHandler payHandler = null;
        // PAY_UNION has no handler, so it falls to the default branch and throws
        // UnsupportedOperationException before any activity is started.
        switch (payType){
            case PAY_WEIXIN:
                payHandler = WxPayHandler.getInstance(activity);
                break;
            case PAY_ALIPAY:
                payHandler = AlipayHandler.getInstance(activity);
                break;
            default:
                throw new UnsupportedOperationException();
        }

        payHandler.pay(activity, purchaseId, amount, requestCode, callback);
    }

}
