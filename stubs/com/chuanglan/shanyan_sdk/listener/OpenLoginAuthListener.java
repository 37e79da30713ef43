// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry here serves: only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

/** Hears whether OneKeyLoginManager.openLoginAuth opened the login page. */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
