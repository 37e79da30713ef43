/*
 * Shows a unit's score text. An absent unit hides the view.
 */
package com.melvatra.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melvatra.main.bean.UnitInfoV3

/** The score line under a unit; nothing under an empty slot. */
class UnitScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setData(info: UnitInfoV3?) {
        // INVISIBLE keeps the room, so the other scores in the row stay aligned.
        visibility = if (info == null) View.INVISIBLE else View.VISIBLE
        text = info?.scoreText.orEmpty()
    }
}
