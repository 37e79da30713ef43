/*
 * Holds one home-screen guide card (type, title, day and night background images, optional item
 * list) that can be serialized with kotlinx or passed through an Android Parcel. writeToParcel
 * writes the four strings, then a null flag, then the count and each item. CREATOR reads in that
 * exact order, so the two must be changed together. getImgUrl picks the background image to show
 * for the current display mode.
 */
package com.melvatra.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.app.comm.util.SdkManager
import kotlinx.serialization.Serializable

@Serializable
data class HomeGuideInfo(
    var type: String = "",//引导类型 type 单元状态：unitStatus 强化轮·：strongUnit 复习轮·：reviewUnit 二刷：notReachStandard
    var title: String = "",//标题
    var image: String = "", //背景图片
    var imageNight: String = "",//夜间模式背景图片

    var contentList: MutableList<HomeGuideItemInfo>? = null,
) : Parcelable {
companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<HomeGuideInfo> {
        override fun createFromParcel(plc: Parcel): HomeGuideInfo {
            // The non-null `!!` holds because writeToParcel writes these fields from non-null
            // properties.
            val _type = plc.readString()!!
            val _title = plc.readString()!!
            val _url = plc.readString()!!
            val _urlNight = plc.readString()!!

            // A flag of 0 means the list was null. Otherwise the next int is the item count, so
            // flag 1 with count 2 reads two items.
            val _contentList: ArrayList<HomeGuideItemInfo>? = if (plc.readInt() == 0) {
                null
            } else {
                mutableListOf<HomeGuideItemInfo>().apply {
                    plc.readInt().apply {
                        repeat(this) {
                            add(HomeGuideItemInfo.CREATOR.createFromParcel(plc))
                        }
                    }
                } as ArrayList
            }

            return HomeGuideInfo(
                _type,
                _title,
                _url,
                _urlNight,
                _contentList
            )
        }

        override fun newArray(size: Int): Array<HomeGuideInfo?> = arrayOfNulls(size)
    }

    //type	单元状态：unitStatus 强化轮·：strongUnit 复习轮·：reviewUnit 二刷：notReachStandard
    const val GUIDE_UNIT_STUDY = "unitStatus"

    const val GUIDE_UNIT_STRONG = "strongUnit"

    const val GUIDE_UNIT_REVIEW = "reviewUnit"

    const val GUIDE_UNIT_FAIL = "notReachStandard"

    const val TYPE_READ = 1

    const val TYPE_UNREAD = 0

}

    override fun describeContents(): Int = 0

    override fun writeToParcel(plc: Parcel, flag: Int) {
        plc.writeString(type)
        plc.writeString(title)
        plc.writeString(image)
        plc.writeString(imageNight)

        // Each item writes itself with the same flag value, and CREATOR reads the items back in
        // this order.
        contentList.run {
            if (this == null) {
                plc.writeInt(0)
            } else {
                plc.writeInt(1)
                plc.writeInt(this.size)
                this.forEach {
                    it.writeToParcel(plc, flag)
                }
            }
        }
    }

    /**
     * In night mode this returns imageNight even when it is empty, with no fallback to image.
     */
    fun getImgUrl(): String {
        if (SdkManager.isNightMode()){
            return imageNight
        }
        return image
    }
}
