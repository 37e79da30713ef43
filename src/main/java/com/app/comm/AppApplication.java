/*
 * Application subclass that exposes itself through a static accessor, runs startup setup in a
 * fixed order and tracks whether any of the app's activities is visible. The instance is published
 * in attachBaseContext, before onCreate, so getInstance is non-null from the earliest callback the
 * framework makes. Foreground and background are detected by a counter of started activities, kept
 * by lifecycle callbacks that are registered at the end of onCreate. The counter crosses zero only
 * when the first activity starts or the last one stops.
 */
package com.app.comm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dorraria.comm.config.AppConfig;
import com.app.comm.util.AppUtil;
import com.app.comm.util.LogUtil;
import com.app.comm.util.MultiDexHelper;
import com.app.comm.util.SdkManager;

/*global application instance*/
public class AppApplication extends Application {
    private static final String TAG = AppApplication.class.getSimpleName();

    protected static AppApplication instance;

    /**
     * Counts activities between onStart and onStop. For example, A starts (0→1, foreground), B
     * starts (1→2), A stops (2→1), then B stops (1→0, background). Android starts the next
     * activity before stopping the previous one, so switching screens never reaches zero.
     */
    public int startedActivityCount = 0;
    public int resumedActivityCount = 0;

    private void sendAppRunningState(String state, boolean isForeground) {
        LogUtil.debug(TAG, "sendAppRunningState() called with: back2Fore = " + isForeground);
    }

    public static AppApplication getInstance() {
        return instance;
    }

    private void registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity != null)
                    LogUtil.debug(TAG, "registerActivityLife() " + activity.getClass().getSimpleName() + " --> onCreated");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Checked before the increment, so only the 0→1 transition reports foreground.
                if (startedActivityCount == 0 && activity != null) {
                    String activityName = activity.getClass().getSimpleName();
                    LogUtil.debug(TAG, "registerActivityLife() " + activityName + " --> app running foreground");
                    sendAppRunningState(activityName, true);
                }

                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity != null)
                    LogUtil.debug(TAG, "registerActivityLife() " + activity.getClass().getSimpleName() + " --> onResumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Decremented before the check, so only the 1→0 transition reports background.
                startedActivityCount--;

                if (startedActivityCount == 0 && activity != null) {
                    String activityName = activity.getClass().getSimpleName();
                    LogUtil.debug(TAG, "registerActivityLife() " + activityName + " --> app running background");
                    sendAppRunningState(activityName, false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                if (activity != null)
                    LogUtil.debug(TAG, "registerActivityLife() " + activity.getClass().getSimpleName() + " --> onSaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity != null)
                    LogUtil.debug(TAG, "registerActivityLife() " + activity.getClass().getSimpleName() + " --> onDestroyed");

                int startedCount = startedActivityCount;
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Set here as well as in onCreate, so code running during base context setup can already
        // reach the instance.
        instance = this;

        MultiDexHelper.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        SdkManager.INSTANCE.init();

        AppConfig.init();

        // Application.onCreate runs before the first activity is created, so the counter starts at
        // zero with no activity missed.
        registerActivityLifecycle();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        LogUtil.debug(TAG, "onLowMemory() called");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        LogUtil.debug(TAG, "onTrimMemory() called with: level = " + level);
    }

    protected boolean isMainProcess() {
        // True when this process's name equals the package name, which is the default name of an
        // app's main process; a null process name gives false.
        return getPackageName().equals(AppUtil.getProcessName(this));
    }
}
