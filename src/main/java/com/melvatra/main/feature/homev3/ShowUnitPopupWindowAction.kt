/*
 * Holds one unit and, when invoked, reports that unit to the fragment as selected.
 */
package com.melvatra.main.feature.homev3

import com.melvatra.main.bean.UnitInfoV3

class ShowUnitPopupWindowAction(
    private val partFragment: PartFragment,
    private val unitInfo: UnitInfoV3
) : () -> Unit {
    override fun invoke() {
        partFragment.onUnitSelected(unitInfo)
    }
}
