package com.melvatra.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The start bubble over a unit: its text, the phrases to colour in it and its icon. */
@Serializable
@Parcelize
data class BubbleInfo(
    val bubbleText: String = "",
    val highlightList: List<String>? = null,
    val imgUrl: String = "",
) : Parcelable
