// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves: only the members this app calls.
package com.hjq.permissions;

import java.util.List;

/** Hears the outcome of a permission request. */
public interface OnPermissionCallback {

    /** Some or all of the permissions were granted; allGranted says which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** These permissions were denied; doNotAskAgain when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
