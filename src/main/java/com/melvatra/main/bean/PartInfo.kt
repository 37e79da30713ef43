/*
 * A serializable data model of one part holds its units, guard images, progress and lock texts,
 * plus status codes and an equality that ignores localStageId. Several JSON keys map to renamed
 * properties through SerialName. Every property has a default, so a key missing from the input
 * decodes to that default.
 */
package com.melvatra.main.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PartInfo(
    var id: Int = 0,
    var name: String = "",
    var url: String = "",
    var unitCount: Int = 0,
    @SerialName("chapterFinishedType")
    var partStatus: Int = -1,
    @SerialName("chapterLockedTextTitle")
    var partLockedTitle: String = "",
    @SerialName("chapterLockedText")
    var partLockedDesc: String = "",
    var unitList: List<UnitInfo> = arrayListOf(),
    var ipImageInfoList: List<GuardImgInfo> = arrayListOf(),
    @SerialName("chapterProcess")
    var partProgressInfo: PartProgressInfo? = null,
    var localStageId: Int = 0
) {
    /**
     * These are the values of partStatus. The default -1 matches none of them, so both
     * isStateDoing and isStateLocked return false for it.
     */
    companion object {
        const val PART_LOCKED = 0

        const val PART_FINISH = 1

        const val PART_DOING = 2

        /**
         * 判断 Part 的锁定文案是否发生了变化
         */
        fun isPartLockTextChanged(lastPartInfo: PartInfo, newPartInfo: PartInfo): Boolean {
            // Only the two lock texts are compared, so a change in id, status or units alone
            // returns false.
            return lastPartInfo.partLockedTitle != newPartInfo.partLockedTitle
                    || lastPartInfo.partLockedDesc != newPartInfo.partLockedDesc
        }
    }

    fun isStateDoing() = partStatus == PART_DOING

    fun isStateLocked() = partStatus == PART_LOCKED

    // localStageId 不参与比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means a subclass instance never equals a PartInfo.
        if (javaClass != other?.javaClass) return false

        other as PartInfo

        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (unitCount != other.unitCount) return false
        if (partStatus != other.partStatus) return false
        if (partLockedTitle != other.partLockedTitle) return false
        if (partLockedDesc != other.partLockedDesc) return false
        // List equality is element by element, so it depends on UnitInfo's own equals.
        if (unitList != other.unitList) return false
        if (ipImageInfoList != other.ipImageInfoList) return false
        return partProgressInfo == other.partProgressInfo
    }

    // localStageId 不参与计算
    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal objects get equal hashes.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + unitCount
        result = 31 * result + partStatus
        result = 31 * result + partLockedTitle.hashCode()
        result = 31 * result + partLockedDesc.hashCode()
        result = 31 * result + unitList.hashCode()
        result = 31 * result + ipImageInfoList.hashCode()
        // A null partProgressInfo contributes 0.
        result = 31 * result + (partProgressInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike equals, this prints localStageId and leaves out unitList and ipImageInfoList.
     */
    fun toStringSimple(): String {
        return "PartInfo(id=$id, name='$name', url='$url', unitCount=$unitCount" +
                ", partStatus=$partStatus, partLockedTitle='$partLockedTitle', partLockedDesc='" +
                "$partLockedDesc', partProgressInfo=$partProgressInfo, localStageId=$localStageId)"
    }
}
