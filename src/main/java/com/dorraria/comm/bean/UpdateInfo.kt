/*
 * Holds an app-update description that kotlinx.serialization can decode and that Android
 * components can pass around as a Parcelable. Integer flags are read through boolean properties.
 * animationUrlReal picks the day or night animation from the SDK's night-mode state. writeToParcel
 * and CREATOR must keep the same field order, and historyList is written as a count followed by
 * each entry.
 */
package com.dorraria.comm.bean

import android.os.Parcel
import android.os.Parcelable
import com.app.comm.util.SdkManager
import kotlinx.serialization.Serializable

@Serializable
data class UpdateInfo(

    var needUpdate: Int = 0,//是否需要更新:0、否，1、是
    var updateTitle: String = "",
    var updateSubtitle: String = "",
    var lastVersion: String = "",//最新版本
    var appUrl: String = "",//更新地址

    var size: Long = 0L,
    var h5Url: String = "",
    var animationUrl: String = "",
    var animationUrlNight: String = "",
    var updateType: Int = 0,//更新的type
    var gray: Int = 0,
    var updateInfo: List<String> = listOf(),
    var allowSkip: Int = 0,
    var inStationNew: Int = 0,
    var md5: String = "",
    var cancelDesc: String = "取消", // 默认取消
    var installDesc: String = "升级",   // 默认升级

    var historyList: List<UpdateDescInfo> = listOf(),


    ) : Parcelable {

    /**
     * Only 0 counts as disabled; any other value, including a negative one, reads as enabled.
     */
    val isInStationNewDisabled: Boolean
        get() = this.inStationNew == 0

    /**
     * Only values above 0 count, so 0 and negative types both give false.
     */
    val hasUpdateType: Boolean
        get() = this.updateType > 0

    /**
     * 是否 允许不更新
     */
    val isSkipAllowed: Boolean
        get() = this.allowSkip == 1

    /**
     * 是否 灰度
     */
    val hasGray: Boolean
        get() = this.gray > 0

    /**
     *   是否需要更新
     */
    val isNeedUpdate: Boolean
        get() = this.needUpdate == 1


    /**
     * This is worked out again on every read, so the result follows the current night mode instead
     * of a value saved earlier.
     */
    val animationUrlReal: String
        get() {
            return if (SdkManager.isNightMode()) {
                animationUrlNight
            } else {
                animationUrl
            }
        }

    /**
     * Returning 0 marks the parcel as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * This write order is the contract with createFromParcel, so a new field needs its write and
     * its read at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(needUpdate)
            writeString(updateTitle)
            writeString(updateSubtitle)
            writeString(lastVersion)
            writeString(appUrl)
            writeLong(size)
            writeString(h5Url)
            writeString(animationUrl)
            writeString(animationUrlNight)
            writeInt(updateType)
            writeInt(gray)
            writeStringList(updateInfo)
            writeInt(allowSkip)
            writeInt(inStationNew)
            writeString(md5)
            writeString(cancelDesc)
            writeString(installDesc)
            // The size prefix tells the reader how many entries follow; two entries write 2 and
            // then the fields of each entry in turn.
            writeInt(historyList.size)
            historyList.forEach {
                it.writeToParcel(parcel, flags)
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateInfo> = object : Parcelable.Creator<UpdateInfo> {
            override fun createFromParcel(parcel: Parcel): UpdateInfo {
                return UpdateInfo(
                    needUpdate = parcel.readInt(),
                    updateTitle = parcel.readString()!!,
                    updateSubtitle = parcel.readString()!!,
                    lastVersion = parcel.readString()!!,
                    appUrl =  parcel.readString()!!,
                    size = parcel.readLong(),
                    h5Url =  parcel.readString()!!,
                    animationUrl =  parcel.readString()!!,
                    animationUrlNight =  parcel.readString()!!,
                    updateType =  parcel.readInt() ,
                    gray =  parcel.readInt() ,
                    updateInfo =  parcel.createStringArrayList()!!,
                    allowSkip =  parcel.readInt() ,
                    inStationNew =  parcel.readInt() ,
                    md5 =  parcel.readString()!!,
                    cancelDesc =  parcel.readString()!!,
                    installDesc =  parcel.readString()!!,
                    historyList =
                    MutableList(parcel.readInt()) {
                        // Each entry reads from the same parcel in sequence, so UpdateDescInfo's
                        // writer and reader must match exactly or every later read shifts.
                        UpdateDescInfo.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            // The array starts as all nulls for the framework to fill.
            override fun newArray(size: Int): Array<UpdateInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
