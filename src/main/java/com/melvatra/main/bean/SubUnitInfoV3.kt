/*
 * Holds a parcelable, serializable pair of day and night image links plus a link, choosing the
 * active image by the current night mode.
 */
package com.melvatra.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.app.comm.util.SdkManager

@kotlinx.parcelize.Parcelize
@kotlinx.serialization.Serializable
data class SubUnitInfoV3(
    var image: String = "",
    var imageNight: String = "",//图片
    var url: String = "",
) : Parcelable {

    fun getImgUrl(): String {
        return if (SdkManager.isNightMode()) imageNight else image
    }

    /**
     * The parameter shadows the url property, so this writes only image or imageNight and leaves
     * url unchanged.
     */
    fun setImgUrl(url: String) {
        if (SdkManager.isNightMode()) imageNight = url else image = url
    }
}
