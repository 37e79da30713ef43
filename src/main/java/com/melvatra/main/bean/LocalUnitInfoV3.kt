package com.melvatra.main.bean

import com.app.comm.util.LogUtil

/**
 * One row of a part page, made on the device from the part's units (see UnitDataHandler): up to
 * four units, where it sits in the part, its guard and, on the last row of a folded part, the fold
 * text.
 */
data class LocalUnitInfoV3(
    val itemType: Int,
    var partId: Int = 0,
    var partName: String = "",
    var partUrl: String = "",
    var partLockedTitle: String = "",
    var partLockedDesc: String = "",
    var list: MutableList<UnitInfoV3> = mutableListOf(),
    var groupHeader: Boolean = false,
    var groupFooter: Boolean = false,
    var lastFoldOne: Boolean = false,
    var right: Boolean = false,
    var position: Int = 0,
    var guardStatus: Int = GUARD_GONE,
    var whaleInfo: WhaleInfo? = null,
) {

    companion object {
        const val ADAPTER_TYPE_UNIT = 1
        const val ADAPTER_TYPE_LOCKED = 2
        const val GUARD_GONE = 0
        const val GUARD_GRAY = 1
        const val GUARD_LIGHT = 2

        /**
         * all is true on an empty list, so a row with no units counts as all locked.
         */
        private fun isAllUnitLocked(info: LocalUnitInfoV3): Boolean = info.list.all { it.isStateLocked() }

        /** The guard of a row: none on a locked row or a short last row, gray when all its units are locked. */
        fun getGuardStatus(localUnitInfo: LocalUnitInfoV3): Int {
            if (localUnitInfo.itemType == ADAPTER_TYPE_LOCKED) {
                return GUARD_GONE
            }
            // A row that is both header and footer always gets a guard from its units. A last row
            // of two units or fewer gets none. Any other row must hold exactly four units or it is
            // logged and left without a guard.
            if (!(localUnitInfo.groupHeader && localUnitInfo.groupFooter)) {
                if (localUnitInfo.groupFooter) {
                    if (localUnitInfo.list.size <= 2) {
                        return GUARD_GONE
                    }
                } else if (localUnitInfo.list.size != 4) {
                    LogUtil.error("getGuardStatus() error position = ${localUnitInfo.position}")
                    return GUARD_GONE
                }
            }
            return if (isAllUnitLocked(localUnitInfo)) GUARD_GRAY else GUARD_LIGHT
        }

        /**
         * GUARD_LIGHT is the highest value, so only a light guard matches. A null row counts as
         * GUARD_GONE.
         */
        fun isGuardLight(info: LocalUnitInfoV3?): Boolean = (info?.guardStatus ?: GUARD_GONE) >= GUARD_LIGHT
    }

    fun toStringSimple(): String =
        "LocalUnitInfoV3(itemType=$itemType, partId=$partId, partName='$partName', units=${list.map { it.id }}, " +
            "groupHeader=$groupHeader, groupFooter=$groupFooter, lastFoldOne=$lastFoldOne, right=$right, " +
            "position=$position, guardStatus=$guardStatus)"
}
