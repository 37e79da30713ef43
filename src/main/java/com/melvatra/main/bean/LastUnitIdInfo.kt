package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** The last unit studied in a stage. */
@Serializable
data class LastUnitIdInfo(var stageId: Int = 0, var id: String = "")
