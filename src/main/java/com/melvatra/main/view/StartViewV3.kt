/*
 * A bubble view that inflates view_start_v3 into itself when built, places itself and its
 * indicator over a unit from the unit's coordinates, and fills an icon and a title whose highlight
 * phrases are coloured. setPosition changes the bubble's own margins only when its layout params
 * are RelativeLayout params. setPosition, setData and centerIconHorizontally all look up children
 * with a non-null assertion, so they rely on the inflated layout holding those ids. setData
 * ignores a null info.
 */
package com.melvatra.main.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melvatra.main.R
import com.melvatra.main.bean.BubbleInfo
import com.melvatra.main.feature.homev3.PartFragment
import com.dorraria.comm.extension.JsonParseObj
import com.dorraria.comm.extension.toJson
import com.dorraria.comm.image.ImageLoader
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.ScreenUtil

class StartViewV3 : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after whichever constructor is used, so the child views exist before any findViewById
     * call below.
     */
    init {
        inflateLayout(context)
    }

    /**
     * Takes the unit's left and top and the bubble's size, all in pixels, and turns them into
     * margins.
     */
    fun setPosition(unitLeft: Int, unitTop: Int, startWidth: Int, startHeight: Int) {
        val minLeftMargin = ScreenUtil.dp2px(0f)
        val screenWidth = ScreenUtil.getScreenWidth()
        // The bubble's bottom edge ends 5dp below the unit's top, so it overlaps the unit
        // slightly.
        val topMargin = unitTop - startHeight + ScreenUtil.dp2px(5f)
        // Centres the bubble over the unit, e.g. unitLeft 100, unitWidth 80, startWidth 200 gives
        // 100 + 40 - 100 = 40.
        var leftMargin = unitLeft + UnitViewV3.unitWidth / 2 - startWidth / 2
        val isLeftOut = leftMargin < minLeftMargin
        // With minLeftMargin at 0dp, this is true when the bubble's right edge passes the screen
        // width.
        val isRightOut = leftMargin + startWidth + minLeftMargin > screenWidth
        // Keep the bubble horizontally within the screen
        if (isLeftOut) {
            // Amounts to leftMargin = minLeftMargin.
            leftMargin += minLeftMargin - leftMargin
        } else if (isRightOut) {
            // Shifts left by the overflow, e.g. leftMargin 300, startWidth 200, screen 400 gives
            // 300 - 100 = 200, so the right edge meets the screen edge.
            leftMargin -= (leftMargin + startWidth + minLeftMargin) - screenWidth
        }
        val layoutParam = layoutParams
        if (layoutParam is RelativeLayout.LayoutParams) {
            layoutParam.topMargin = topMargin
            layoutParam.leftMargin = leftMargin
        }
        // Align the indicator with the centre of the unit
        val ivIcon = findViewById<ImageView>(R.id.iv_indicator)!!
        val icParam = ivIcon.layoutParams as RelativeLayout.LayoutParams
        // Measured from the clamped bubble's left, e.g. unitLeft 100, unitWidth 80, partWidth 20,
        // leftMargin 40 gives 100 + 30 - 40 = 90.
        icParam.leftMargin = unitLeft + (UnitViewV3.unitWidth / 2 - PartFragment.partWidth / 2) -
                leftMargin
        // Margins were changed in place on the existing params, so a layout pass is needed for
        // them to take effect.
        requestLayout()
    }


    private fun initContent(info: BubbleInfo, ivIcon: ImageView, tvTitle: TextView) {
        val imgUrl = info.imgUrl
        // An empty URL hides the icon, but the load call below is still made.
        ivIcon.visibility = if (imgUrl.isNotEmpty()) View.VISIBLE else View.GONE
        ImageLoader.loadImageSimple(ResUtils.getContext(), imgUrl, ivIcon)
        try {
            val bubbleText = info.bubbleText
            if (bubbleText.isEmpty()) {
                // Empty bubble text falls back to a fixed title string.
                tvTitle.text = "开始"
            } else {
                val spannableString = SpannableString(bubbleText)
                info.highlightList?.forEach ss@{ highlight ->
                    // Only the first occurrence of each highlight is coloured
                    var startIndex = bubbleText.indexOf(highlight)
                    var endIndex = startIndex + highlight.length
                    LogUtil.debug(TAG, "initContent called with: startIndex = $startIndex," +
                            " endIndex = $endIndex")
                    // Skips phrases not found (startIndex -1) and empty phrases, where endIndex
                    // equals startIndex.
                    if (startIndex < 0 || startIndex >= endIndex) {
                        return@ss
                    } else {
                        spannableString.setSpan(
                            ForegroundColorSpan(ResUtils.getColor(R.color.highlightColor)),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // Set after all spans are applied, and also when highlightList is null, giving
                // plain text.
                tvTitle.text = spannableString
            }
        } catch (e: Exception) {
            // An exception here is logged and leaves the title as it was before the call.
            LogUtil.error(TAG, "initContent() called with: e = $e")
        }
    }

    private fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_start_v3, this)
    }

    fun setData(info: BubbleInfo?) {
        // Logs the info as JSON before the null check, so a null info is logged too.
        LogUtil.debug(TAG, "setData() called with: info = ${JsonParseObj.toJson(info)}")
        info ?: return
        val ivIcon = findViewById<ImageView>(R.id.iv_icon)!!
        val tvTitle = findViewById<TextView>(R.id.tv_title)!!
        initContent(info, ivIcon, tvTitle)
    }

    fun centerIconHorizontally() {
        // Only adds the rule to the indicator's existing params; no layout is requested here.
        val layoutParams = findViewById<ImageView>(R.id.iv_indicator)!!
            .layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
    }

    companion object {
        private const val TAG = "StartViewV3"
    }
}
