package com.dorraria.comm.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * What a list or page shows when it has nothing to show: an image and a line of text, for an
 * empty result, or for an error that a tap retries.
 */
class DataLoadDefaultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val descText = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(descText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setImage(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    fun setDescText(text: CharSequence?) {
        descText.text = text
    }

    /** The empty state, with the image and text set before; a tap does nothing. */
    fun showEmpty() {
        visibility = VISIBLE
        // Clears a retry listener left by showError; setOnClickListener makes the view clickable
        // even with null, so clickable is reset after it.
        setOnClickListener(null)
        isClickable = false
    }

    /** The error state with [msg]; a tap calls [onRetry]. */
    fun showError(msg: String?, onRetry: OnClickListener?) {
        visibility = VISIBLE
        // Overwrites the text from setDescText, and showEmpty doesn't restore it.
        descText.text = msg
        setOnClickListener(onRetry)
    }
}
