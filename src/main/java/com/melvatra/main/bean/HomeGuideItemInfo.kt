/*
 * Holds one guide item's text and picture, serializable and parcelable by hand; writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.melvatra.main.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** One item of a home guide (HomeGuideInfo): its text and picture. */
@Serializable
data class HomeGuideItemInfo(
    var text: String = "",
    var image: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeGuideItemInfo> {
            // Reads the two strings in the order writeToParcel writes them, text then image;
            // swapping either side would swap the fields.
            override fun createFromParcel(plc: Parcel): HomeGuideItemInfo =
                HomeGuideItemInfo(plc.readString()!!, plc.readString()!!)

            override fun newArray(size: Int): Array<HomeGuideItemInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(plc: Parcel, flag: Int) {
        plc.writeString(text)
        plc.writeString(image)
    }
}
