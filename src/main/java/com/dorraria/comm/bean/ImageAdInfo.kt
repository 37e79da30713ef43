package com.dorraria.comm.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An image ad: the picture to show and the page a tap opens.
 */
@Serializable
@Parcelize
data class ImageAdInfo(
    var imageUrl: String? = null,
    var linkUrl: String? = null
) : Parcelable
