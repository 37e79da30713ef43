package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** One home menu entry: its name, its kind ("back", "update" or a remote one) and its icons. */
@Serializable
data class HomeMenuInfo(
    val name: String = "",
    val type: String = "",
    val image: String = "",
    val imageNight: String = "",
)
