package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** A guard picture of the older home (PartInfo): day and night. */
@Serializable
data class GuardImgInfo(val image: String = "", val imageNight: String = "")
