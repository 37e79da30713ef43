package com.melvatra.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.app.comm.util.ScreenUtil
import com.dorraria.comm.image.ImageLoader
import com.melvatra.main.R
import com.melvatra.main.bean.UnitInfoV3

/**
 * One unit of a part page: its picture on a ground that tells its status (done, doing, locked). An
 * empty slot of a short row keeps its room but shows nothing.
 */
class UnitViewV3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)

    /** The unit shown, null for an empty slot. */
    var unitInfo: UnitInfoV3? = null
        private set

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setData(info: UnitInfoV3?) {
        unitInfo = info
        if (info == null) {
            // INVISIBLE keeps the slot's room. The old background and picture stay set but are not
            // seen.
            visibility = View.INVISIBLE
            return
        }
        visibility = View.VISIBLE
        contentDescription = info.id
        setBackgroundResource(
            when {
                // Locked is tested first, so it wins over finish. Any other status is drawn as
                // doing.
                info.isStateLocked() -> R.drawable.main_unit_locked
                info.isStateFinish() -> R.drawable.main_unit_finish
                else -> R.drawable.main_unit_doing
            }
        )
        // The alpha is reset to 1 for unlocked units, so a recycled view never stays faded.
        alpha = if (info.isStateLocked()) 0.5f else 1f
        ImageLoader.loadImageSimple(context, info.getImgUrl(), imageView)
    }

    /**
     * The getter recomputes 72dp in pixels on every read.
     */
    companion object {
        /** The width of a unit, as main_layout_unit_score lays it out. */
        val unitWidth: Int
            get() = ScreenUtil.dp2px(72f)
    }
}
