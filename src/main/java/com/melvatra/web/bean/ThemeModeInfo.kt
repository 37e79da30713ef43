/*
 * Carries the theme mode number inside a ThemeModeBody sent to pages.
 */
package com.melvatra.web.bean

import kotlinx.serialization.Serializable

@Serializable
data class ThemeModeInfo(val mode: Int)
