package com.melvatra.account.feature.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import account.binding.ItemRowBinding
import androidx.recyclerview.widget.RecyclerView
import com.melvatra.account.bean.AreaGroupInfo

/**
 * The areas of the area-code list, one row each, grouped under their letters (drawn by
 * [StickyHeaderDecoration]); [filter] keeps the areas whose name or code holds a text.
 */
class AreaCodeAdapter(private val onAreaClick: (AreaGroupInfo.Area) -> Unit) :
    RecyclerView.Adapter<AreaCodeAdapter.Holder>(), StickyHeaderAdapter {

    class Holder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root)

    private class Row(val letter: String, val area: AreaGroupInfo.Area)

    private var groups: List<AreaGroupInfo> = emptyList()
    /**
     * Each row carries its group's letter, so group starts are found by comparing neighbouring
     * rows instead of keeping a separate header list.
     */
    private var rows: List<Row> = emptyList()

    fun setGroups(groups: List<AreaGroupInfo>) {
        this.groups = groups
        /**
         * An empty text keeps every area, so new groups are shown in full and any earlier filter
         * text is dropped.
         */
        filter("")
    }

    fun filter(text: String) {
        // The match is a case-sensitive substring of name or code. With groups A[Albania +355] and
        // B[Brazil +55, Belgium +32], "+3" leaves Albania under A and Belgium under B. Groups with
        // no match add no rows.
        rows = groups.flatMap { group ->
            group.list.filter { text.isEmpty() || it.name.contains(text) || it.code.contains(text) }
                .map { Row(group.letter, it) }
        }
        // Rows can disappear anywhere, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /** The position of the first area under [letter], or null when none is listed. */
    fun positionOf(letter: String): Int? = rows.indexOfFirst { it.letter == letter }.takeIf { it >= 0 }

    /**
     * Outside the rows this is false, which onBindViewHolder relies on when it asks about the row
     * after the last one.
     */
    override fun isHeaderPosition(position: Int): Boolean =
        position in rows.indices && (position == 0 || rows[position].letter != rows[position - 1].letter)

    override fun headerTextAt(position: Int): String = rows.getOrNull(position)?.letter.orEmpty()

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val area = rows[position].area
        holder.binding.titleText.text = area.name
        holder.binding.descriptionText.text = area.code
        // the next group's header is its own separator
        holder.binding.divider.visibility = if (isHeaderPosition(position + 1)) View.INVISIBLE else View.VISIBLE
        // The listener is set again on every bind, so a recycled holder reports the area it now
        // shows.
        holder.itemView.setOnClickListener { onAreaClick(area) }
    }
}
