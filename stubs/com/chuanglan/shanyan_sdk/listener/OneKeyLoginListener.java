// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry here serves: only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

/** Hears the outcome on the login page: a token (in the JSON result) or a failure. */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
