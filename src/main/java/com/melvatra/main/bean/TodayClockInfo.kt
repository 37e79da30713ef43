/*
 * Holds a name with completion and today flags, serializable by kotlinx and passable through
 * Android Parcels; writing and reading must keep the same field order.
 */
package com.melvatra.main.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class TodayClockInfo(var name:String="",var isComplete:Boolean=false,var isToday:Boolean=false):Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int)= out.run{
        this.writeString(name)
        // Booleans are written as ints, 1 for true and 0 for false.
        this.writeInt(if (isComplete) 1 else 0)
        this.writeInt(if (isToday) 1 else 0)

    }



    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TodayClockInfo> = Creator()
    }
    class Creator : Parcelable.Creator<TodayClockInfo> {
        override fun createFromParcel(parcel: Parcel): TodayClockInfo {
            // Reads name, isComplete and isToday in the order they were written; any nonzero int
            // counts as true, and a null name string throws.
            return TodayClockInfo(parcel.readString()!!,parcel.readInt()!=0,parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<TodayClockInfo?> {
            return arrayOfNulls(size)
        }
    }


}
