/*
 * First step of unit processing: it may mark the new unit as current on the home fragment, then
 * always hands both infos and the listener to processUnitTwo.
 */
package com.melvatra.main.feature.homev3

import com.melvatra.main.bean.UnitInfoV3

class ProcessUnitOneAction(
    private val lastInfo: UnitInfoV3,
    private val newInfo: UnitInfoV3,
    private val partFragment: PartFragment,
    private val onFinishListener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // Only a move from not doing to doing counts, and nothing happens when homeFragment is
        // null.
        if (!lastInfo.isStateDoing() && newInfo.isStateDoing()) {
            partFragment.homeFragment?.setCurrentUnit(newInfo.id)
        }
        partFragment.processUnitTwo(lastInfo, newInfo, onFinishListener)
    }
}
