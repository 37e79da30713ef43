// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry here serves: only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

/** Hears the result of OneKeyLoginManager.init. */
public interface InitListener {
    void getInitStatus(int code, String result);
}
