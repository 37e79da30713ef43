// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves: only the members this app calls.
package com.hjq.permissions;

/** Names of the runtime permissions the app compares against. */
public final class Permission {
    public static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    public static final String ACCESS_MEDIA_LOCATION = "android.permission.ACCESS_MEDIA_LOCATION";
    public static final String BODY_SENSORS_BACKGROUND = "android.permission.BODY_SENSORS_BACKGROUND";

    private Permission() {
    }
}
