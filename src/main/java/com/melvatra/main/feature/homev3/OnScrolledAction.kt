/*
 * Callback that scrolls the list down by 24 dp, converted to pixels for the screen density, then
 * passes false to the fragment's scroll-state update.
 */
package com.melvatra.main.feature.homev3

import androidx.recyclerview.widget.RecyclerView
import com.app.comm.util.ScreenUtil

class OnScrolledAction(
    private val recyclerView: RecyclerView,
    private val partFragment: PartFragment
) : () -> Unit {
    override fun invoke() {
        recyclerView.scrollBy(0, ScreenUtil.dp2px(24f))
        partFragment.updateScrollState(false)
    }
}
