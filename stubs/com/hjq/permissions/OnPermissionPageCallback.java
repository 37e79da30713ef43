// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves: only the members this app calls.
package com.hjq.permissions;

/** Hears whether the permissions were granted when the user comes back from the app's settings page. */
public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
