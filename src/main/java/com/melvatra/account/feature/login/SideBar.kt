/*
 * Draws the letters in equal-height cells down the view and maps a touch's y position back to a
 * cell. Setting letters redraws the bar. Down and move events report the letter under the finger,
 * so sliding reports each letter it passes.
 */
package com.melvatra.account.feature.login

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.app.comm.util.ScreenUtil

/**
 * The index letters down the side of a list: touching or sliding over a letter reports it to
 * [onLetterSelected].
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var letters: List<String> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    var onLetterSelected: ((String) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = ScreenUtil.dp2px(11f).toFloat()
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        // Example: a height of 260 with 26 letters gives cells of 10, and the baseline is offset
        // by half of ascent plus descent so each letter sits centred in its cell.
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { index, letter ->
            canvas.drawText(letter, width / 2f, cell * index + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty() || height == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Example: y = 125 on a height of 260 with 26 letters gives 12.5, which becomes
                // index 12. coerceIn keeps a finger sliding above or below the view on the first
                // or last letter.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                onLetterSelected?.invoke(letters[index])
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        // Returning true keeps the move events coming after the down event.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
