/*
 * WeChat version of ThirdPayHandler. It is a lazily created singleton whose pay method launches
 * WeixinPayActivity for result.
 */
package com.dorraria.pay.third.wx;

import android.app.Activity;

import com.dorraria.pay.third.ThirdPayCallback;
import com.dorraria.pay.third.ThirdPayHandler;

public class WxPayHandler implements ThirdPayHandler {
    private static WxPayHandler instance = null;

    /**
     * The local broadcast action that WeixinPayActivity registers for, so it can receive the
     * payment outcome as code and msg extras.
     */
    public static final String ACTION_WXPAY = "com.dorraria.pay.wxpay";

    private WxPayHandler() {}

    /**
     * The activity argument is not used here. The first call creates the one instance, and later
     * calls return it.
     */
    public static ThirdPayHandler getInstance(Activity activity) {
          if (instance == null){
              instance = new WxPayHandler();
          }
          return instance;
    }

    @Override
    public void pay(Activity activity, long purchaseId, float amount, int requestCode, ThirdPayCallback callback) {
        WeixinPayActivity.start(activity, purchaseId, amount, requestCode, callback);
    }
}
