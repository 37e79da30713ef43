package com.example.whale

import android.os.Looper
import com.app.comm.util.PreferenceUtil
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The shared stand-in server, with the app's domain setting pointed at it. */
fun standInServer(): StandInServer {
    val server = StandInServer.shared()
    PreferenceUtil.setString2("setting", "domdeve", server.url)
    return server
}

/** Runs the main looper until [done] holds, for answers that arrive from other threads. */
fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
