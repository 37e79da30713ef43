package com.melvatra.main.feature.homev3

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.comm.util.ScreenUtil
import com.melvatra.main.bean.TargetProgressInfo

/**
 * The target progress bar of the home tab: one point per unit around the current one, drawn by
 * TargetProgressAdapter, left to right.
 */
class TargetProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Places each point: its index, whether it ends the bar, and whether it starts or ends its part
     * (the adapter shades part starts and ends).
     */
    fun setData(list: List<TargetProgressInfo>) {
        // Flags are recomputed on every call, so reused items always get positions from this list.
        // A one-item list is both header and footer, and its own part start and end.
        list.forEachIndexed { index, item ->
            item.localPosition = index
            item.localHeader = index == 0
            item.localFooter = index == list.size - 1
            item.localPartHeader = index == 0 || list[index - 1].partId != item.partId
            item.localPartFooter = index == list.size - 1 || list[index + 1].partId != item.partId
        }
        // Each call builds a new adapter over a copy of the list. The items themselves are shared,
        // with the flags set above.
        adapter = TargetProgressAdapter(list.toMutableList(), ScreenUtil.dp2px(ONE_PROGRESS_WIDTH_DP))
    }

    companion object {
        /** The width of each half bar between two points, as main_item_target_progress lays it out. */
        private const val ONE_PROGRESS_WIDTH_DP = 24f
    }
}
