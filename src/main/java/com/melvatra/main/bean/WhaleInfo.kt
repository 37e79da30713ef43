package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** The whale of a part: its name, its growth text and its picture. */
@Serializable
data class WhaleInfo(
    val name: String = "",
    val desc: String = "",
    val image: String = "",
)
