package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** A unit of the older home (PartInfo, LocalUnitInfo): its id, picture and status. */
@Serializable
data class UnitInfo(
    var id: String = "",
    var image: String = "",
    var status: Int = -1,
) {
    /**
     * Shares UnitInfoV3's status codes, and only STATUS_LOCKED counts as locked.
     */
    val isStateLocked: Boolean get() = status == UnitInfoV3.STATUS_LOCKED
}
