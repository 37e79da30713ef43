package com.melvatra.main.bean

import android.os.Parcelable
import com.app.comm.util.SdkManager
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations apply: the defaults let deserialization skip missing image, imageNight and url
 * fields, and list stays null when absent rather than empty.
 */
@Serializable
@Parcelize
data class SubUnitBeanV3(
    var image: String = "",
    var imageNight: String = "",
    var url: String = "",
    var list: List<SubUnitInfoV3>? = null

) :Parcelable {
    /** Returns the night image in night mode, otherwise the day image. */
    fun getImgUrl(): String {
        return if (SdkManager.isNightMode()) imageNight else image
    }

    /** Stores the url as the night image in night mode, otherwise as the day image. */
    fun setImgUrl(url: String) {
        // The mode is read at call time, so a url stored in night mode lands only in imageNight;
        // getImgUrl in day mode won't return it.
        if (SdkManager.isNightMode()) {
            imageNight = url
        }else{
            image = url
        }
    }
}
