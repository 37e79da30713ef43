package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** How far a part of the older home (PartInfo) is done. */
@Serializable
data class PartProgressInfo(val finishedCount: Int = 0, val totalCount: Int = 0)
