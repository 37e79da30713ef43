/*
 * On every draw pass, finds the first visible anchor row whose data position UnitAdapterV3 accepts
 * as a bubble position. It reports that row's bubble info and a vertical coordinate to the
 * callback, or (null, null) to hide the bubble. Item offsets and ordinary drawing are left to the
 * base class.
 */
package com.melvatra.main.feature.homev3

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvatra.main.AppResources

/**
 * 根据可见的气泡锚点item，回调气泡信息和它在列表中的位置
 */
class PopDecoration(
    private val onListener: (Int?, Int?) -> Unit,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, recyclerView, state)
    }

    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, recyclerView, state)
    }

    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, recyclerView, state)
        // With any other adapter the callback is not invoked at all.
        val adapter = recyclerView.adapter as? UnitAdapterV3 ?: return
        var popPosition = -1
        var popView: View? = null
        for (index in 0 until recyclerView.childCount) {
            val childView = recyclerView.getChildAt(index)
            if (childView.id == AppResources.Ids.pop_anchor) {
                // Layout position counts header rows, so with 2 headers, layout position 5 becomes
                // data position 3.
                val temPosition = recyclerView.getChildLayoutPosition(childView) - adapter.headerCount
                if (adapter.isPopPosition(temPosition)) {
                    popPosition = temPosition
                    popView = childView
                    break
                }
            }
        }
        //显示气泡view，给它的距离，加上childview实际位置
        if (popPosition >= 0 && popView != null) {
            val info = adapter.getPopInfo(popPosition)
            // A null info or a null offset is handled the same as finding no anchor.
            val infoTop = info?.second ?: run {
                onListener.invoke(null, null)
                return
            }
            // The reported y is the info's offset plus the anchor's top within the list, e.g. 40 +
            // 120 = 160.
            onListener.invoke(info.first, infoTop + popView.top)
        } else {
            //隐藏气泡view
            onListener.invoke(null, null)
        }
    }

    companion object {
        private const val TAG = "PopDecorationV2"
    }
}
