/*
 * Provides two View helpers. One is a click listener that drops taps arriving too soon after the
 * last accepted one. The other draws the view into a new bitmap.
 */
package com.dorraria.comm.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View

/**
 * 防重复点击
 */
fun View.setOnSingleClickListener(defaultInterval: Long = 600, onSingleClick: (v: View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            // Only accepted clicks reset the timer. With the 600 ms default, taps at 1000, 1400
            // and 1700 ms fire at 1000 and 1700 only.
            if ((SystemClock.elapsedRealtime() - lastClickTime < defaultInterval)) return
            lastClickTime = SystemClock.elapsedRealtime()
            onSingleClick.invoke(this@setOnSingleClickListener)
        }
    })
}

fun View.captureBitmap(bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
    // Re-measures and lays out at the current size. A view that has not been laid out yet has zero
    // size, which Bitmap.createBitmap rejects.
    measure(
        View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(this.height, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(this.width, this.height, bitmapConfig)
    draw(Canvas(bitmap))
    return bitmap
}
