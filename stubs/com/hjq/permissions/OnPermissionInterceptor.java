// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves: only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Sits between XXPermissions and the callback: starts the request and hands on its outcome. */
public interface OnPermissionInterceptor {

    /** Asks the system for the permissions; the outcome comes back through the two methods below. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions,
            OnPermissionCallback callback) {
        XXPermissions.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> grantedPermissions, boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> deniedPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }
}
