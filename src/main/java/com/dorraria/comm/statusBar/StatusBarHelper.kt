package com.dorraria.comm.statusBar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarHelper {

    /** Draws the page under a transparent status bar; StatusBarView keeps room for the bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        // statusBarColor takes effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Replaces all visibility flags, light-status-bar included, so call setLightStatusBar
        // after this.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons on a light bar when light, light icons otherwise; other flags stay. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?, light: Boolean) {
        val decorView = activity?.window?.decorView ?: return
        val flags = decorView.systemUiVisibility
        // Only the light-status-bar bit changes.
        decorView.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
