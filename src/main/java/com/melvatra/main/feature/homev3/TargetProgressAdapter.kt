/*
 * Lays out a horizontal progress track from a list of TargetProgressInfo items, where each row
 * holds a left and a right progress-bar half around a score point. convert sizes the two halves,
 * asks getProgressDrawables for the segment drawables (chosen from partId and the header/footer
 * flags), and fills the bars from unitStatus and the next item's status. It then hands the score
 * marker to bindScoreViews. Night mode is read once per bind and passed to every colour helper.
 * The next item is found through item.localPosition in data, so localPosition has to equal the
 * item's index in the adapter list.
 */
package com.melvatra.main.feature.homev3

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvatra.main.AppResources
import com.melvatra.main.bean.TargetProgressInfo
import com.app.comm.util.ResUtils
import com.app.comm.util.ScreenUtil
import com.app.comm.util.SdkManager

/**
 * Each inner half of a row is oneProgressWidth pixels wide; the outer half of the first and last
 * rows is a fixed 24dp instead.
 */
class TargetProgressAdapter(
    public var items: MutableList<TargetProgressInfo>,
    public val oneProgressWidth: Int
) : BaseQuickAdapter<TargetProgressInfo, BaseViewHolder>(
    AppResources.StringIds.itemTargetProgress,
    items
) {


    /**
     * A blank score hides both the tag icon and the score text and gives the point the empty
     * background. Otherwise the tag icon is the day or night not-doing icon, or the normal tag,
     * and the background and text colour come from getBackgroundRes and getScoreColorRes.
     */
    private fun bindScoreViews(
        item: TargetProgressInfo, ivTag: ImageView, layoutPoint: View,
        tvScore: TextView, nightModeOn: Boolean
    ) {
        if (item.score.isBlank()) {
            ivTag.visibility = View.GONE
            layoutPoint.setBackgroundResource(AppResources.ConstantsHolder.emptyBackground)
            tvScore.visibility = View.GONE
        } else {
            ivTag.visibility = View.VISIBLE
            if (item.isUnitNotDoing()) {
                ivTag.setImageResource(if (nightModeOn) AppResources.DimenIds.icTagNotDoingNight else AppResources.DimenIds.icTagNotDoingDay)
            } else {
                ivTag.setImageResource(AppResources.DimenIds.icTag)
            }
            layoutPoint.setBackgroundResource(getBackgroundRes(item, nightModeOn))
            tvScore.visibility = View.VISIBLE
            tvScore.text = item.score
            tvScore.setTextColor(
                ResUtils.getColor(getScoreColorRes(item, nightModeOn))
            )
        }
    }

    /**
     * The not-doing state takes precedence over the part colour; any partId other than 101, 102 or
     * 103 gets the default score colour.
     */
    private fun getScoreColorRes(item: TargetProgressInfo, nightMode: Boolean): Int {
        if (item.isUnitNotDoing()) {
            return if (nightMode) AppResources.ColorIds.scoreNotDoingNight else AppResources.ColorIds.scoreNotDoingDay
        }
        return when (item.partId) {
            101 -> AppResources.ColorIds.score101
            102 -> AppResources.ColorIds.score102
            103 -> AppResources.ColorIds.score103
            else -> AppResources.ColorIds.scoreDefault
        }
    }

    /**
     * Gives the plain body colour of a part's track in day or night mode, and the default pair for
     * unknown parts including 104. getProgressDrawables uses it wherever a half has no special
     * start or end colour.
     */
    private fun getPartColorRes(item: TargetProgressInfo, nightMode: Boolean): Int {
        return when (item.partId) {
            101 -> if (nightMode) AppResources.ConstantsHolder.progress101Night else AppResources.ConstantsHolder.progress101Day
            102 -> if (nightMode) AppResources.ConstantsHolder.progress102Night else AppResources.ConstantsHolder.progress102Day
            103 -> if (nightMode) AppResources.ConstantsHolder.progress103Night else AppResources.ConstantsHolder.progress103Day
            else -> if (nightMode) AppResources.ConstantsHolder.progressDefaultNight else AppResources.ConstantsHolder.progressDefaultDay
        }
    }

    /**
     * Returns exactly two drawables, left then right. For example, a part-102 item with
     * localPartHeader set, whose next item also has localPartHeader set, gets the 102 start colour
     * on the left and the 102 end colour on the right. Part 104 has no footer or end case, so its
     * footer rows use the body colour on both sides.
     */
    private fun getProgressDrawables(
        item: TargetProgressInfo,
        nextItem: TargetProgressInfo?, nightMode: Boolean
    ): Array<Drawable> {
        // The -1 values are placeholders only: every when branch below assigns both colours before
        // they are read.
        var leftColor = -1
        var rightColor = -1

        when (item.partId) {
            101 -> {
                // A part-101 header has no start colour: its left half is the empty background.
                if (item.localPartHeader) {
                    leftColor = AppResources.ConstantsHolder.emptyBackground
                    // When the following row starts a new part, this header is also the part's
                    // last row, so its right half takes the end colour; a last row has no next
                    // item and takes the body colour.
                    rightColor = if (nextItem?.localPartHeader == true) {
                        if (nightMode) AppResources.ConstantsHolder.progress101EndNight else AppResources.ConstantsHolder.progress101EndDay
                    } else {
                        getPartColorRes(item, nightMode)
                    }
                } else if (item.localPartFooter) {
                    leftColor = getPartColorRes(item, nightMode)
                    rightColor = if (nightMode) AppResources.ConstantsHolder.progress101EndNight else AppResources.ConstantsHolder.progress101EndDay
                } else {
                    leftColor = getPartColorRes(item, nightMode)
                    rightColor = leftColor
                }
            }
            102 -> {
                if (item.localPartHeader) {
                    leftColor = if (nightMode) AppResources.ConstantsHolder.progress102StartNight else AppResources.ConstantsHolder.progress102StartDay
                    rightColor = if (nextItem?.localPartHeader == true) {
                        if (nightMode) AppResources.ConstantsHolder.progress102EndNight else AppResources.ConstantsHolder.progress102EndDay
                    } else {
                        getPartColorRes(item, nightMode)
                    }
                } else if (item.localPartFooter) {
                    leftColor = getPartColorRes(item, nightMode)
                    rightColor = if (nightMode) AppResources.ConstantsHolder.progress102EndNight else AppResources.ConstantsHolder.progress102EndDay
                } else {
                    leftColor = getPartColorRes(item, nightMode)
                    rightColor = leftColor
                }
            }
            103 -> {
                if (item.localPartHeader) {
                    leftColor = if (nightMode) AppResources.ConstantsHolder.progress103StartNight else AppResources.ConstantsHolder.progress103StartDay
                    rightColor = if (nextItem?.localPartHeader == true) {
                        if (nightMode) AppResources.ConstantsHolder.progress103EndNight else AppResources.ConstantsHolder.progress103EndDay
                    } else {
                        getPartColorRes(item, nightMode)
                    }
                } else if (item.localPartFooter) {
                    leftColor = getPartColorRes(item, nightMode)
                    rightColor = if (nightMode) AppResources.ConstantsHolder.progress103EndNight else AppResources.ConstantsHolder.progress103EndDay
                } else {
                    leftColor = getPartColorRes(item, nightMode)
                    rightColor = leftColor
                }
            }
            104 -> {
                if (item.localPartHeader) {
                    leftColor = if (nightMode) AppResources.ConstantsHolder.progress104StartNight else AppResources.ConstantsHolder.progress104StartDay
                    rightColor = getPartColorRes(item, nightMode)
                } else {
                    leftColor = getPartColorRes(item, nightMode)
                    rightColor = leftColor
                }
            }
            else -> {
                leftColor = getPartColorRes(item, nightMode)
                rightColor = leftColor
            }
        }

        // The outer side of the first and last item stays empty
        if (item.localHeader) {
            // localHeader is checked first, so an item flagged as both header and footer only has
            // its left side emptied.
            leftColor = AppResources.ConstantsHolder.emptyBackground
        } else if (item.localFooter) {
            rightColor = AppResources.ConstantsHolder.emptyBackground
        }

        val leftDrawable: Drawable = ResUtils.getDrawable(leftColor)
        val rightDrawable: Drawable = ResUtils.getDrawable(rightColor)
        return arrayOf(leftDrawable, rightDrawable)


    }

    /**
     * The not-doing state overrides the part; unknown partIds fall back to the default point
     * background. convert also uses this for viewBackground.
     */
    private fun getBackgroundRes(item: TargetProgressInfo, nightMode: Boolean): Int {
        if (item.isUnitNotDoing()) {
            return if (nightMode) AppResources.ConstantsHolder.bgPointNotDoingNight else AppResources.ConstantsHolder.bgPointNotDoingDay
        }
        return when (item.partId) {
            101 -> AppResources.ConstantsHolder.bgPoint101
            102 -> AppResources.ConstantsHolder.bgPoint102
            103 -> AppResources.ConstantsHolder.bgPoint103
            else -> AppResources.ConstantsHolder.bgPointDefault
        }
    }

    /**
     * Every view property is set on each branch below because BaseViewHolder rows are recycled and
     * would otherwise keep the previous item's widths, drawables, progress and visibility.
     */
    protected override fun convert(holder: BaseViewHolder, item: TargetProgressInfo) {
        // Read on every bind, so rows bound after a theme switch pick up the new colours.
        val nightModeOn = SdkManager.isNightMode()
        val clLeft = holder.getView<ViewGroup>(AppResources.Ids.clLeft)
        val clRight = holder.getView<ViewGroup>(AppResources.Ids.clRight)
        val progressLeft = holder.getView<ProgressBar>(AppResources.Ids.progressLeft)
        val progressRight = holder.getView<ProgressBar>(AppResources.Ids.progressRight)
        val viewLeft = holder.getView<View>(AppResources.Ids.viewLeft)
        val viewRight = holder.getView<View>(AppResources.Ids.viewRight)

        var leftWidth: Int
        var rightWidth: Int
        // localPosition 0 gets header widths even without the localHeader flag, but the drawables
        // and visibility below only look at localHeader.
        if (item.localHeader || item.localPosition == 0) {
            leftWidth = ScreenUtil.dp2px(24f)
            rightWidth = oneProgressWidth
        } else if (item.localFooter) {
            leftWidth = oneProgressWidth
            rightWidth = ScreenUtil.dp2px(24f)
        } else {
            leftWidth = oneProgressWidth
            rightWidth = oneProgressWidth
        }
        // The existing layout params are changed in place, so requestLayout is needed for the new
        // width to take effect.
        clLeft.getLayoutParams().width = leftWidth
        clLeft.requestLayout()
        clRight.getLayoutParams().width = rightWidth
        clRight.requestLayout()

        // getOrNull yields null for the last row instead of throwing; getProgressDrawables and
        // nextIsDone both treat null as "no next item".
        val nextItem = data.getOrNull(item.localPosition + 1)
        val drawables: Array<Drawable> = getProgressDrawables(item, nextItem, nightModeOn)
        progressLeft.setProgressDrawable(drawables.getOrNull(0))
        progressRight.setProgressDrawable(drawables.getOrNull(1))

        val backgroundColor = ResUtils.getColor(
            if (nightModeOn) AppResources.ColorIds.progressBackgroundNight else AppResources.ColorIds.progressBackgroundDay
        )
        progressLeft.setBackgroundColor(backgroundColor)
        progressRight.setBackgroundColor(backgroundColor)
        // Only a status of 6 on the next item empties this row's right half and can show
        // viewBackground below.
        val nextIsDone = nextItem != null && nextItem.unitStatus == 6
        // Not-doing rows show both halves empty. Status 2 fills only the left half. Any other
        // status fills both halves unless the next item has status 6. For example, a status-1 row
        // followed by a status-6 row gets 100 on the left and 0 on the right.
        if (item.isUnitNotDoing()) {
            progressLeft.progress = 0
            progressRight.progress = 0
        } else if (item.unitStatus == 2) {
            progressLeft.progress = 100
            progressRight.progress = 0
        } else {
            progressLeft.progress = 100
            if (nextIsDone) {
                progressRight.progress = 0
            } else {
                progressRight.progress = 100
            }
        }

        // The outer half of an edge row is hidden together with its matching spacer view; inner
        // rows show all four.
        if (item.localHeader) {
            progressLeft.visibility = View.GONE
            progressRight.visibility = View.VISIBLE
            viewLeft.visibility = View.GONE
            viewRight.visibility = View.VISIBLE
        } else if (item.localFooter) {
            progressLeft.visibility = View.VISIBLE
            progressRight.visibility = View.GONE
            viewLeft.visibility = View.VISIBLE
            viewRight.visibility = View.GONE
        } else {
            progressLeft.visibility = View.VISIBLE
            progressRight.visibility = View.VISIBLE
            viewLeft.visibility = View.VISIBLE
            viewRight.visibility = View.VISIBLE
        }

        // Runs after the track is set up; it only touches the tag, the point and the score text.
        bindScoreViews(
            item,
            holder.getView<ImageView>(AppResources.Ids.ivTag),
            holder.getView<View>(AppResources.Ids.layoutPoint),
            holder.getView<TextView>(AppResources.Ids.tvScore),
            nightModeOn
        )

        val viewBackground = holder.getView<View>(AppResources.Ids.viewBackground)
        // The backing is shown for edge rows, for status 2, and for status 1 followed by a
        // status-6 row. Apart from the edges, these are the status cases where the right half is
        // left empty. Its resource matches the point background from getBackgroundRes.
        if (item.localHeader || item.localFooter || item.unitStatus == 2 || (item.unitStatus == 1 && nextIsDone)) {
            viewBackground.setVisibility(View.VISIBLE)
            viewBackground.setBackgroundResource(getBackgroundRes(item, nightModeOn))
        } else {
            viewBackground.setVisibility(View.GONE)
        }
    }


}
