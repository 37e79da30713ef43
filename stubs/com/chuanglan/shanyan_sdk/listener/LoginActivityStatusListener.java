// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry here serves: only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

/** A listener type the app only keeps in a field; the login page never opens here, so it is never called. */
public interface LoginActivityStatusListener {
}
