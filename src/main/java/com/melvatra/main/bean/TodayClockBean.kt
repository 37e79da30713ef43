package com.melvatra.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The today-clock pop-up: its title with the phrases to colour, its text, button and days. */
@Serializable
@Parcelize
data class TodayClockBean(
    val title: String = "",
    val highlightList: List<String>? = null,
    val desc: String = "",
    val button: String = "",
    val list: MutableList<TodayClockInfo>? = null,
) : Parcelable
