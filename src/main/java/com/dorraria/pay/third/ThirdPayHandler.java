/*
 * The common entry each pay method implements in order to launch its payment activity for result.
 */
package com.dorraria.pay.third;

import android.app.Activity;

public interface ThirdPayHandler {

    void pay(Activity activity, long purchaseId, float amount, int requestCode, ThirdPayCallback thirdPayCallback);
}
