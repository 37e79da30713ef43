package com.melvatra.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The pop-up ad of the main screen: its picture. */
@Serializable
@Parcelize
data class HomeAdBean(val url: String = "") : Parcelable
