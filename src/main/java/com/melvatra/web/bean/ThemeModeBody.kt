package com.melvatra.web.bean

import kotlinx.serialization.Serializable

/** Tells the page that the theme mode changed. */
@Serializable
data class ThemeModeBody(val eventName: String, val data: ThemeModeInfo)
