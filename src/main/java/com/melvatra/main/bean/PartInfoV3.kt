package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** One part with its units, its whale and the text shown when its last units are folded. */
@Serializable
data class PartInfoV3(
    var partInfo: PartItemInfoV3 = PartItemInfoV3(),
    var unitList: MutableList<UnitInfoV3> = mutableListOf(),
    var whaleInfo: WhaleInfo? = null,
    var partLockedTitle: String = "",
    var partLockedDesc: String = "",
)
