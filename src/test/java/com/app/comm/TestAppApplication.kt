package com.app.comm

import org.greenrobot.eventbus.EventBus

/**
 * Robolectric runs the app's own AppApplication through this subclass (it looks for "Test" + the
 * manifest's class name): each test's application starts with a fresh default EventBus, so the
 * screens of earlier tests in the same JVM no longer receive its events.
 */
class TestAppApplication : AppApplication() {

    override fun onCreate() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
