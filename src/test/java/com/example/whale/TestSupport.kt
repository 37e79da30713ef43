package com.example.whale

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.comm.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The shared stand-in server, with the app's domain setting pointed at it. */
fun standInServer(): StandInServer {
    val server = StandInServer.shared()
    // The app's base URL is read from this setting, so every request made after it goes to this
    // server.
    PreferenceUtil.setString("setting", "domdeve", server.url)
    return server
}

/** Runs the main looper until [done] holds, for answers that arrive from other threads. */
fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    // done() is checked first, so a condition that already holds returns without sleeping.
    while (!done()) {
        // Throws IllegalStateException("timed out"), which callers may catch.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep lets other threads deliver their answers before the next idle.
        Thread.sleep(10)
    }
    // Runs whatever the last change posted before the caller checks further.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Taps a placeholder picture on the word shown over it: the word must read [word] and be shown,
 * and the tap goes through the window at the word's middle, as a finger's would.
 */
fun tapWord(picture: View, word: String) {
    shadowOf(Looper.getMainLooper()).idle()
    val frame = picture.parent as ViewGroup
    // single() fails when the frame holds no TextView or more than one.
    val label = (0 until frame.childCount).map(frame::getChildAt).filterIsInstance<TextView>().single()
    assertEquals(word, label.text.toString())
    assertTrue(label.isShown && label.width > 0 && frame.width > 0)
    val at = IntArray(2).also(label::getLocationInWindow)
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // DOWN and UP at the same time make a tap rather than a long press. For example, a 100×40
        // label at (20, 500) is tapped at (70, 520).
        val event = MotionEvent.obtain(time, time, action, at[0] + label.width / 2f, at[1] + label.height / 2f, 0)
        // The event goes through the root, so whichever view lies on top at that point gets it,
        // not necessarily the label.
        label.rootView.dispatchTouchEvent(event)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
