/*
 * Serializable splash settings: an image url and a link url, both empty by default.
 */
package com.melvatra.provider.bean

import kotlinx.serialization.Serializable

@Serializable
data class SplashConfigInfo(val imageUrl: String = "", val linkUrl: String = "")
