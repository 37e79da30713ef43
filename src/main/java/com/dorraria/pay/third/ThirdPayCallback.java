/*
 * These are the hooks a payment activity calls to show and hide the caller's loading indicator.
 */
package com.dorraria.pay.third;

public interface ThirdPayCallback {
    void showLoading();
    void dismissLoading();
}
