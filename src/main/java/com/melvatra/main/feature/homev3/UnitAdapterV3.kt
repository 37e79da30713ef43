package com.melvatra.main.feature.homev3

import android.view.View
import android.view.ViewGroup
import app.ui.binding.UnitScoreBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvatra.main.AppResources
import com.melvatra.main.R
import com.melvatra.main.bean.LocalUnitInfoV3
import com.melvatra.main.bean.UnitInfoV3

/**
 * The rows of a part page (see UnitDataHandler): the part's name over its first row, up to four
 * units with their scores, the row's guard and, on the last row of a folded part, the fold text.
 * A tap on a unit hands it to [onUnitClick].
 */
class UnitAdapterV3(
    list: MutableList<LocalUnitInfoV3>,
    private val onUnitClick: (UnitInfoV3) -> Unit
) : BaseQuickAdapter<LocalUnitInfoV3, BaseViewHolder>(AppResources.Layouts.layoutUnitScore, list) {

    /** Rows before the first data row. */
    val headerCount: Int
        get() = headerLayoutCount

    /**
     * Rows are recycled, so every visibility, text and listener is set on each bind. None is set
     * only on the shown path, so nothing stays from an earlier row.
     */
    override fun convert(holder: BaseViewHolder, item: LocalUnitInfoV3) {
        val binding = UnitScoreBinding.bind(holder.itemView)
        binding.titleText.text = item.partName
        binding.titleText.visibility = if (item.groupHeader) View.VISIBLE else View.GONE
        // Only GUARD_GONE hides the icon. Any other status shows it, light or gray.
        binding.icon.visibility = if (item.guardStatus == LocalUnitInfoV3.GUARD_GONE) View.GONE else View.VISIBLE
        binding.icon.setImageResource(
            if (LocalUnitInfoV3.isGuardLight(item)) R.drawable.main_guard_light else R.drawable.main_guard_gray
        )
        val foldVisibility = if (item.lastFoldOne) View.VISIBLE else View.GONE
        binding.fontText.visibility = foldVisibility
        binding.fontText.text = item.partLockedTitle
        binding.mediumText.visibility = foldVisibility
        binding.mediumText.text = item.partLockedDesc
        binding.startView.visibility = View.GONE

        val units = unitViews(binding)
        val scores = listOf(binding.score1, binding.score2, binding.score3, binding.score4)
        // A row with fewer than four units gets null for the later slots. The unit and score views
        // then go invisible but keep their room.
        units.forEachIndexed { index, unitView ->
            val unitInfo = item.list.getOrNull(index)
            unitView.setData(unitInfo)
            // The lambda captures unitInfo from this bind, so a tap on an empty slot does nothing.
            unitView.setOnClickListener { unitInfo?.let(onUnitClick) }
            scores[index].setData(unitInfo)
        }
    }

    private fun unitViews(binding: UnitScoreBinding) = listOf(binding.unit1, binding.unit2, binding.unit3, binding.unit4)

    /** The rows that carry the start bubble: those holding the unit being studied. */
    fun isPopPosition(position: Int): Boolean =
        getItemOrNull(position)?.list?.any { it.isStateDoing() } == true

    /**
     * Where the bubble of the row at [position] points: the left and top of its unit being studied,
     * within the row; null while the row is not laid out.
     */
    fun getPopInfo(position: Int): Pair<Int, Int>? {
        val item = getItemOrNull(position) ?: return null
        val index = item.list.indexOfFirst { it.isStateDoing() }
        // A row with no unit being studied has no bubble.
        if (index < 0) return null
        // The position is a data index but the lookup takes a layout position. With one header,
        // data row 2 is layout row 3.
        val holder = recyclerViewOrNull?.findViewHolderForLayoutPosition(position + headerCount) ?: return null
        val unitView = unitViews(UnitScoreBinding.bind(holder.itemView))[index]
        var left = 0
        var top = 0
        var view: View = unitView
        // Adds each view's offset in its parent, walking up to the row's root, to give coordinates
        // within the row. It returns null if the chain leaves the view tree first.
        while (view !== holder.itemView) {
            left += view.left
            top += view.top
            view = view.parent as? ViewGroup ?: return null
        }
        return Pair(left, top)
    }
}
