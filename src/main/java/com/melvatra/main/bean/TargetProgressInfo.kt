package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/**
 * One point of the target progress bar: a unit with its part, status (UnitInfoV3's STATUS_*) and
 * score. The local fields place it in the bar and are set on the device.
 */
@Serializable
data class TargetProgressInfo(
    var partId: Int = 0,
    var unitStatus: Int = UnitInfoV3.STATUS_LOCKED,
    var score: String = "",
    var localPosition: Int = 0,
    var localHeader: Boolean = false,
    var localFooter: Boolean = false,
    var localPartHeader: Boolean = false,
    var localPartFooter: Boolean = false,
) {
    /** Not reached yet: locked, or only about to be unlocked. */
    fun isUnitNotDoing(): Boolean =
        unitStatus == UnitInfoV3.STATUS_LOCKED || unitStatus == UnitInfoV3.STATUS_PRE_UNLOCK
}
