package com.app.comm

import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import org.greenrobot.eventbus.EventBus

/**
 * Robolectric runs the app's own AppApplication through this subclass (it looks for "Test" + the
 * manifest's class name). A device starts one application per process; Robolectric starts one per
 * test in the same JVM, so the static state that outlives a test is pointed at this test's
 * application: a fresh default EventBus (earlier tests' screens no longer receive its events), and
 * ARouter, which initialises once, navigates from this application.
 */
class TestAppApplication : AppApplication() {

    override fun onCreate() {
        // The field is static, so the receiver is null; cleared before super.onCreate so whatever
        // the app registers there lands on the fresh bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
        // These private field names are read by reflection; if either is renamed, the lookup
        // throws.
        for (owner in listOf(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), LogisticsCenter::class.java)) {
            // Both fields are static; they are set after super.onCreate so they end pointing at
            // this application.
            owner.getDeclaredField("mContext").apply { isAccessible = true }.set(null, this as Context)
        }
    }
}
