package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** The points of the target progress bar around the current unit. */
@Serializable
data class TargetProgressBean(val list: MutableList<TargetProgressInfo> = mutableListOf())
