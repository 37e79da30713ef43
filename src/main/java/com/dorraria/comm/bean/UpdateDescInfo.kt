package com.dorraria.comm.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One earlier version in an update's history: its version name and what it changed. Parcelled by
 * hand inside UpdateInfo, which writes each item inline.
 */
@Serializable
data class UpdateDescInfo(
    var version: String = "",
    var updateInfo: List<String> = listOf()
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: version first, then the list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeStringList(updateInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateDescInfo> = object : Parcelable.Creator<UpdateDescInfo> {
            // The !! holds for parcels written by writeToParcel, which never writes null for
            // either field, since both are non-null types.
            override fun createFromParcel(parcel: Parcel): UpdateDescInfo =
                UpdateDescInfo(parcel.readString()!!, parcel.createStringArrayList()!!)

            override fun newArray(size: Int): Array<UpdateDescInfo?> = arrayOfNulls(size)
        }
    }
}
