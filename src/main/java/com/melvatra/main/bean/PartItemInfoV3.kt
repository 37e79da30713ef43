package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** One part: its id, name, icon and status (PartInfo's PART_LOCKED, PART_FINISH, PART_DOING). */
@Serializable
data class PartItemInfoV3(
    var partId: Int = 0,
    var partName: String = "",
    var url: String = "",
    var partStatus: Int = -1,
)
