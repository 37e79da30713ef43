/*
 * Draws section headers for a RecyclerView whose adapter is a StickyHeaderAdapter. getItemOffsets
 * reserves a band of headerHeight above every item the adapter marks as a header position. onDraw
 * paints the band and its text into that gap, beneath the items. onDrawOver then paints a band
 * pinned to the top padding for the first visible item, which shrinks upward when the next item
 * starts a new section. Both draw passes share the paints and the scratch text rect, and every
 * method does nothing when the adapter is of any other type.
 */
package com.melvatra.account.feature.login

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.comm.util.ResUtils
import com.app.comm.util.ScreenUtil
import com.app.comm.util.SdkManager
import com.melvatra.account.AccountResources

class StickyHeaderDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    private val headerHeight = ScreenUtil.dp2px(28f)
    private val headerTextMargin = ScreenUtil.dp2px(20f)
    /**
     * The night-mode choice is read once, when the decoration is constructed; both paint colours
     * keep that choice for the decoration's lifetime.
     */
    private val headPaint = Paint().apply { color = headColor() }
    private val textPaint = Paint().apply {
        textSize = ScreenUtil.dp2px(15f).toFloat()
        color = textColor()
        isFakeBoldText = true
    }
    /**
     * Scratch rect filled by getTextBounds on each draw, so the draw passes allocate no new Rect.
     */
    private val textRect = Rect()

    private fun headColor(): Int {
        return if (SdkManager.isNightMode()) {
            ResUtils.getColor(AccountResources.Color.darkHeaderBackground)
        } else {
            ResUtils.getColor(AccountResources.Color.lightHeaderBackground)
        }
    }

    private fun textColor(): Int {
        return if (SdkManager.isNightMode()) {
            ResUtils.getColor(AccountResources.Color.darkHeaderText)
        } else {
            ResUtils.getColor(AccountResources.Color.lightHeaderText)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, recyclerView, state)
        // 只为表头留出高度
        if (recyclerView.adapter is StickyHeaderAdapter) {
            (recyclerView.adapter as? StickyHeaderAdapter)?.run {
                // Only items at header positions get an offset; all other items get zero offsets.
                if (isHeaderPosition(recyclerView.getChildLayoutPosition(view))) {
                    // The top inset pushes the item down by headerHeight, leaving the empty strip
                    // that onDraw paints into.
                    outRect.set(0, headerHeight, 0, 0)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        }
    }

    // 在内容下层绘制
    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, recyclerView, state)
        if (recyclerView.adapter is StickyHeaderAdapter) {
            (recyclerView.adapter as? StickyHeaderAdapter)?.run {
                val size = recyclerView.childCount
                val left = recyclerView.paddingLeft
                val right = recyclerView.width - recyclerView.paddingRight
                for (i in 0 until size) {
                    // view为每个的item
                    val view = recyclerView.getChildAt(i)
                    val position = recyclerView.getChildLayoutPosition(view)
                    // Header bands that would extend above the top padding are skipped here,
                    // because onDrawOver covers that area with the pinned header. For example,
                    // with paddingTop 0 and headerHeight 84 px, an item at top 50 gives 50 - 84 <
                    // 0, so nothing is drawn for it.
                    if (isHeaderPosition(position) &&
                        view.top - headerHeight - recyclerView.paddingTop >= 0
                    ) {
                        // 绘制 header矩形
                        canvas.drawRect(
                            left.toFloat(),
                            (view.top - headerHeight).toFloat(),
                            right.toFloat(),
                            view.top.toFloat(),
                            headPaint
                        )
                        // 绘制 header文字
                        val headerText = headerTextAt(position)
                        textPaint.getTextBounds(headerText, 0, headerText.length, textRect)
                        // The baseline is the band's vertical centre plus half the text bounds
                        // height. For example, with view.top 300, headerHeight 84 and a text
                        // height of 30, the baseline is 300 - 42 + 15 = 273.
                        canvas.drawText(
                            headerText,
                            (left + headerTextMargin).toFloat(),
                            view.top - headerHeight / 2f + textRect.height() / 2f,
                            textPaint
                        )
                    }
                }
            }
        }
    }

    /**
     * 在内容上面绘制
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        if (parent.adapter is StickyHeaderAdapter) {
            val adapter: StickyHeaderAdapter? = parent.adapter as StickyHeaderAdapter?
            val layoutManager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager
            val position: Int = layoutManager.findFirstVisibleItemPosition()
            // 获取当前可视界面的顶部item
            val view = parent.findViewHolderForAdapterPosition(position)?.itemView
            if (view != null) {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                val top = parent.paddingTop.toFloat()
                // 下一个item是否为header
                val next = adapter?.isHeaderPosition(position + 1) ?: false
                // The text is requested for the first visible item's position, and that item need
                // not be a header position itself.
                val headerText = adapter?.headerTextAt(position)
                if (headerText != null) {
                    if (next) {
                        // When the following item starts a new section, the band ends at the
                        // current item's bottom once that bottom is less than headerHeight below
                        // the padding. This produces the push-up effect. For example, with
                        // paddingTop 0, headerHeight 84 and view.bottom 40, the band spans 0 to
                        // 40.
                        val rectBottom =
                            top + minOf(headerHeight, view.bottom - parent.paddingTop)
                        // 绘制当前header
                        canvas.drawRect(
                            left.toFloat(),
                            top,
                            right.toFloat(),
                            rectBottom,
                            headPaint
                        )
                        // 绘制 当前header文字
                        textPaint.getTextBounds(headerText, 0, headerText.length, textRect)
                        // The baseline is measured from rectBottom, so the text slides up together
                        // with the shrinking band. In the example above it lies at 40 - 42 + half
                        // the text height.
                        canvas.drawText(
                            headerText,
                            (left + headerTextMargin).toFloat(),
                            rectBottom - headerHeight / 2f + textRect.height() / 2f,
                            textPaint
                        )
                    } else {
                        // 绘制 固定显示在顶部的header
                        canvas.drawRect(
                            left.toFloat(),
                            top,
                            right.toFloat(),
                            (top + headerHeight),
                            headPaint
                        )
                        // 绘制 固定显示在顶部的header文字
                        textPaint.getTextBounds(headerText, 0, headerText.length, textRect)
                        // With no section change next, the full band stays pinned at the top
                        // padding, with the text centred in it.
                        canvas.drawText(
                            headerText,
                            (left + headerTextMargin).toFloat(),
                            top + headerHeight / 2f + textRect.height() / 2f,
                            textPaint
                        )
                    }
                }
            }
        }
    }

}
