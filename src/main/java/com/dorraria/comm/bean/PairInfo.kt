/*
 * Holds an id, a name and a selection flag, and can be sent through Android Parcels or serialized
 * with kotlinx.serialization. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: id, then name, then the flag as an Int.
 */
package com.dorraria.comm.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
open class PairInfo : Parcelable {
    var id: Int = 0

    var name: String = ""

    var isSelected: Boolean = false


    constructor()

    constructor(id: Int = 0, name: String = "", isSelected: Boolean = false) {
        this.id = id
        this.name = name
        this.isSelected = isSelected
    }

    // ========== Parcelable 实现 ==========
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PairInfo> = object : Parcelable.Creator<PairInfo> {
            override fun createFromParcel(parcel: Parcel): PairInfo {
                // Reads the fields in the order writeToParcel wrote them. The !! holds for such
                // parcels because name is a non-null String.
                return PairInfo(
                    parcel.readInt(),         // id
                    parcel.readString()!!,    // name
                    parcel.readInt() != 0    // isSelected（Boolean 转 Int 读取）
                )
            }

            override fun newArray(size: Int): Array<PairInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        // Writes 1 for true and 0 for false. createFromParcel treats any nonzero Int as true.
        out.writeInt(if (isSelected) 1 else 0) // Boolean 转 Int 写入（兼容 Parcel）
    }

}
