/*
 * Alipay version of ThirdPayHandler. It is a lazily created singleton whose pay method launches
 * AlipayActivity for result.
 */
package com.dorraria.pay.third.alipay;

import android.app.Activity;

import com.dorraria.pay.third.ThirdPayCallback;
import com.dorraria.pay.third.ThirdPayHandler;

public class AlipayHandler implements ThirdPayHandler {

    private static AlipayHandler instance = null;

    private AlipayHandler(){}

    /**
     * The activity argument is not used here. The first call creates the one instance, and later
     * calls return it.
     */
    public static ThirdPayHandler getInstance(Activity activity){
        if(instance == null){
            instance = new AlipayHandler();
        }
        return instance;
    }

    @Override
    public void pay(Activity activity, long purchaseId, float amount, int requestCode, ThirdPayCallback callback) {
        AlipayActivity.start(activity, purchaseId, amount, requestCode, callback);
        // Zero enter and exit animations make the switch to the payment screen instant.
        activity.overridePendingTransition(0, 0);
    }
}
