/*
 * Shows today's clock-in summary as a dialog at the top of the screen. newInstance stores a
 * TodayClockBean under "pobj", and onViewCreated reads it back. bindInfo then fills the title,
 * description and button, and bindList feeds the bean's list to a horizontal RecyclerView.
 * onCreateView must set viewBinding first, since both bind methods use it. The adapter picks each
 * item's icon, text style and colour from its complete and today flags and from night mode.
 */
package com.melvatra.main.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.TodayClockDialogBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.comm.util.ResUtils
import com.app.comm.util.SdkManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvatra.main.AppResources
import com.melvatra.main.bean.TodayClockBean
import com.melvatra.main.bean.TodayClockInfo
import com.dorraria.comm.base.BaseDialogFragment
import com.dorraria.comm.view.MediumTextView

class TodayClockDialog: BaseDialogFragment() {

    companion object {
        fun newInstance(info: TodayClockBean): TodayClockDialog {
            val dlg = TodayClockDialog()
            val args = Bundle()
            args.putParcelable("pobj", info)
            dlg.arguments = args
            return dlg
        }
    }

    private lateinit var viewBinding: TodayClockDialogBinding

    private fun bindInfo(bean: TodayClockBean) {
        // The button only dismisses the dialog; allowing state loss keeps the dismissal from
        // failing if state has already been saved.
        viewBinding.button.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.desc.text = bean.desc
        viewBinding.button.text = bean.button

        val title = bean.title
        val ss = SpannableString(title)
        // Colour the first occurrence of each highlighted phrase in the title
        bean.highlightList?.forEach { text ->
            val startIndex = title.indexOf(text)
            val endIndex = startIndex + text.length
            // indexOf gives -1 for a missing phrase, and an empty phrase gives an empty range, so
            // both are skipped. For the title "Day 3 done" and the phrase "3", start 4 and end 5
            // pass, and the span covers "3". For a missing one-letter phrase, start -1 falls
            // outside 0 until 0.
            if (startIndex in 0 until endIndex) {
                val spanStyle = ForegroundColorSpan(ResUtils.getColor(AppResources.ColorIds.highlightColor))
                ss.setSpan(spanStyle, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        viewBinding.tvTitle.text = ss
    }

    private fun bindList(bean: TodayClockBean) {
        // With no list, the RecyclerView gets no layout manager or adapter and shows nothing.
        val list = bean.list ?: return
        val adapter = TodayClockAdapter(list)
        val recyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(ResUtils.getContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    class TodayClockAdapter(list: MutableList<TodayClockInfo>): BaseQuickAdapter<TodayClockInfo, BaseViewHolder>(AppResources.StringIds.ITEM_LAYOUT, list) {
        override fun convert(holder: BaseViewHolder, item: TodayClockInfo) {
            val tvTitle = holder.getView<MediumTextView>(AppResources.Ids.titleView)
            tvTitle.text = item.name
            // Holders are reused, so the normal style and title colour are reset here before
            // today's completed item may switch to emphasis.
            tvTitle.setNormalStyle()
            tvTitle.setTextColor(ResUtils.getColor(AppResources.ColorIds.titleColor))

            val iconView = holder.getView<ImageView>(AppResources.Ids.iconView)
            // There are three cases. An item completed today gets the today icon, a Lottie
            // animation that plays once and the emphasis colour. An item completed earlier gets
            // the plain complete icon. An incomplete item gets a day or night icon.
            if (item.isComplete) {
                if (item.isToday) { // 今日任务完成
                    iconView.setImageResource(AppResources.DimenIds.completeTodayIcon)
                    val lottieAnimView = holder.getView<LottieAnimationView>(AppResources.Ids.lottieView)
                    lottieAnimView.setAnimation("lottie_clock_complete.json")
                    lottieAnimView.repeatCount = 0
                    lottieAnimView.playAnimation()

                    tvTitle.setEmphasisStyle()
                    val id = if (SdkManager.isNightMode()) AppResources.ColorIds.darkCompleteColor else AppResources.ColorIds.lightCompleteColor
                    tvTitle.setTextColor(ResUtils.getColor(id))
                } else {
                    iconView.setImageResource(AppResources.DimenIds.completeIcon)
                }
            } else {
                val id = if (SdkManager.isNightMode()) AppResources.DimenIds.darkIncompleteIcon else AppResources.DimenIds.lightIncompleteIcon
                iconView.setImageResource(id)
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so the fragment machinery adds the returned root to the
        // container.
        viewBinding = TodayClockDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to a default TodayClockBean rather than closing the dialog.
        val bean = arguments?.getParcelable<TodayClockBean?>("pobj") ?: TodayClockBean()
        bindInfo(bean)
        bindList(bean)
    }
}
