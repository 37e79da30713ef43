package com.example.whale

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvatra.provider.feature.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (see README): starts the stand-in server, points the app's domain setting at
 * it, launches the launcher activity as Android would, goes through the splash and prints what the
 * main screen shows. It asserts nothing and is not a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = standInServer()
        println("stand-in server: ${server.url}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("splash screen shows: ${texts(splash.window.decorView)}")
        // The dialog appears only while privacy has not been agreed to. A dialog that is no longer
        // showing is not tapped.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("privacy dialog shows: ${texts(dialog.window!!.decorView)}")
            dialog.findViewById<View>(com.melvatra.whale.R.id.tvAgree)?.performClick()
            println("tapped: agree")
        }
        // The splash starts the next screen after an answer from another thread, so the main
        // looper has to run until then.
        waitFor { shadowOf(splash.application).peekNextStartedActivity() != null }
        val intent = shadowOf(splash.application).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        // The pages load in turns (a tab, then the pages inside it): lay the screen out and draw it
        // until what it shows has stopped changing.
        var shown = emptyList<String>()
        var unchanged = 0
        try {
            // On timeout waitFor throws IllegalStateException from check. It is caught below, so
            // the text and screenshot are still printed.
            waitFor(15_000) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                root.draw(Canvas(bitmap))
                val now = texts(root)
                // Counts rounds in a row with the same non-empty text. With 10 ms sleeps, 50
                // rounds is at least half a second of no change.
                if (now.isNotEmpty() && now == shown) unchanged++ else unchanged = 0
                shown = now
                unchanged >= 50
            }
        } catch (e: IllegalStateException) {
            // A timeout with text on screen is not reported. The last text is printed below
            // anyway.
            if (shown.isEmpty()) println("the main screen shows no text yet")
        }
        println("${main.javaClass.simpleName} shows: ${texts(root)}")
        try {
            // Draws again, so the picture matches the text printed just above.
            root.draw(Canvas(bitmap))
            val file = File("target/main-screen.png").absoluteFile
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $file")
        } catch (e: Throwable) {
            println("no screenshot: $e")
        }
    }

    private fun texts(view: View): List<String> {
        // A view that is INVISIBLE or GONE adds nothing, and neither do its children.
        if (view.visibility != View.VISIBLE) return emptyList()
        // A TextView's text wins over its content description even when blank, and is then
        // dropped.
        val own = ((view as? TextView)?.text ?: view.contentDescription)?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        // A view's own text comes before its children's, so the list reads depth-first in layout
        // order.
        return listOfNotNull(own) + children.orEmpty()
    }
}
