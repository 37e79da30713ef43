package com.dorraria.comm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A tappable picture with its name on it. The app's pictures are plain placeholder shapes, so this
 * frame, wrapped around one picture, shows the picture's contentDescription over it. The frame is
 * as large as the word or the picture's minimum size, and the picture fills it, so a tap on the
 * word is a tap on the picture; the word hides and shows with the picture.
 */
class WordFrame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Added only in onFinishInflate, after the inflated picture, so the picture stays child 0 and
     * a frame built in code gets no word.
     */
    private val word = TextView(context).apply {
        textSize = 11f
        // White on a dark veil reads over any shape, in the light and the dark theme.
        setTextColor(Color.WHITE)
        setBackgroundColor(0x99000000.toInt())
        // 4dp on each side, e.g. 12 px at density 3.
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        // The picture itself carries the name for accessibility.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(word, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Switching the picture between visible and invisible asks for no new measure, only a redraw.
        getChildAt(0)?.let { word.visibility = it.visibility }
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The frame needs its picture as child 0.
        val picture = getChildAt(0)
        word.visibility = picture.visibility
        // A gone picture is measured the plain FrameLayout way, and the word is gone with it.
        if (picture.visibility == GONE) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The name can change after inflation (a page that binds or logs in with one button).
        val name = picture.contentDescription?.toString().orEmpty()
        // Only set when the name differs, since setText asks for a new layout.
        if (word.text.toString() != name) word.text = name
        // UNSPECIFIED gives the word its natural size, so the frame can grow to fit it.
        word.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        // The larger of word and minimum, then the parent's limit; e.g. word 60 px and
        // minimumWidth 48 under AT_MOST 50 gives 50.
        val width = resolveSize(maxOf(word.measuredWidth, picture.minimumWidth), widthMeasureSpec)
        val height = resolveSize(maxOf(word.measuredHeight, picture.minimumHeight), heightMeasureSpec)
        // EXACTLY lets a matching picture fill the whole frame, so a tap on the word reaches it.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
