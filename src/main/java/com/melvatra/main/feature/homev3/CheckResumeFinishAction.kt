/*
 * Completion callback for unit processing that, in this order, updates the fragment's unit views,
 * handles the change from old to new unit info, refreshes the part view and schedules a state
 * sync.
 */
package com.melvatra.main.feature.homev3

import com.app.comm.util.LogUtil
import com.melvatra.main.bean.UnitInfoV3

class CheckResumeFinishAction(
    private val partFragment: PartFragment,
    private val lastInfo: UnitInfoV3,
    private val newInfo: UnitInfoV3
) : () -> Unit {
    override fun invoke() {
        LogUtil.debug("processUnitOne() finish")
        partFragment.updateUnitViews()
        partFragment.handleUnitChange(lastInfo, newInfo)
        partFragment.refreshPartView()
        partFragment.scheduleStateSync()
    }
}
