package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** The home menu: its entries in order. */
@Serializable
data class HomeMenuBean(val list: MutableList<HomeMenuInfo> = mutableListOf())
