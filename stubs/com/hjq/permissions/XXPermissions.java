// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves: only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions on the Android APIs: checks with ContextCompat.checkSelfPermission, asks through
 * the activity's result registry (which calls Activity.requestPermissions), and opens the app's
 * settings page. The activity must be a ComponentActivity (every AppCompatActivity is).
 */
public final class XXPermissions {

    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Reports at once when everything is granted already; otherwise the interceptor starts the request. */
    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        OnPermissionInterceptor chain = interceptor != null ? interceptor : new OnPermissionInterceptor() { };
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all)) {
            chain.grantedPermissionRequest(activity, all, all, true, callback);
        } else {
            chain.launchPermissionRequest(activity, all, callback);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Each permission is checked with checkSelfPermission alone, while XXPermissions
            // itself checks special permissions such as SYSTEM_ALERT_WINDOW through their own
            // system APIs.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the app's details page in the system settings; when the user comes back, the callback
     * hears whether the permissions are granted now.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions,
            OnPermissionPageCallback callback) {
        // This always opens the app's details page, while XXPermissions itself picks the settings
        // page that fits the given permissions when it can.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        ActivityResultLauncher<Intent> launcher = register(activity,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (callback == null) {
                        return;
                    }
                    if (isGranted(activity, permissions)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        try {
            launcher.launch(intent);
        } catch (RuntimeException e) {
            // No settings page on this device.
            launcher.unregister();
            if (callback != null) {
                callback.onDenied();
            }
        }
    }

    /** The system request behind OnPermissionInterceptor.launchPermissionRequest. */
    static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor,
            OnPermissionCallback callback) {
        // All permissions go into one runtime request, while XXPermissions itself sends special
        // permissions to their own settings pages.
        register(activity, new ActivityResultContracts.RequestMultiplePermissions(),
                result -> deliver(activity, permissions, interceptor, callback))
                .launch(permissions.toArray(new String[0]));
    }

    private static void deliver(Activity activity, List<String> all, OnPermissionInterceptor interceptor,
            OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : all) {
            (isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, true, callback);
            return;
        }
        // Right after a denial, no rationale to show means the system won't ask again.
        boolean doNotAskAgain = false;
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                doNotAskAgain = true;
                break;
            }
        }
        interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, false, callback);
        }
    }

    /** A one-shot launcher on the activity's result registry; it unregisters itself on its result. */
    private static <I, O> ActivityResultLauncher<I> register(Activity activity, ActivityResultContract<I, O> contract,
            java.util.function.Consumer<O> onResult) {
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a ComponentActivity, got " + activity);
        }
        String key = "XXPermissions#" + SEQUENCE.incrementAndGet();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<I>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key, contract, result -> {
            holder[0].unregister();
            onResult.accept(result);
        });
        return holder[0];
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalArgumentException("XXPermissions needs an Activity context, got " + context);
    }
}
