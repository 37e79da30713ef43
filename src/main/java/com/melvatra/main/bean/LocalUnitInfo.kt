/*
 * Holds one row of a multi-type adapter list, built from server unit data (the list of UnitInfo)
 * plus layout flags such as group header, footer, side and position. The companion's
 * getGuardStatus derives a guard display state from itemType, stageId, the group flags and the
 * lock state of the contained units. Callers are expected to store that result in guardStatus,
 * which isGuardLight and isGuardUpdate then read. The instance helpers isOnlyOneArc,
 * isStatusLocked and isStageKao supply the branch conditions for that calculation.
 */
package com.melvatra.main.bean

import com.app.comm.util.LogUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.serialization.Serializable

/**
 * 本地使用的
 * 只是将服务器返回的數據加工一下
 */
@Serializable
data class LocalUnitInfo(
    override val itemType: Int, //adapterType
    var stageId: Int, //栏目
    var partId: Int = 0, //Part >击破关id
    var partName: String = "", //Part >名称
    var partUrl: String = "", //Part >icon
    var partLockedTitle: String = "", //显示的标题提示
    var partLockedDesc: String = "", //显示的标题描述
    var list: List<UnitInfo> = ArrayList(),
    var isGroupHeader: Boolean = false, //是否是分组头标记
    var isGroupFooter: Boolean = false, //是否是分组尾部标记
    var isLastFoldOne: Boolean = false, //是否是最后一个折叠的
    var isRight: Boolean = false, //是否朝右
    var position: Int = 0, //整个列表里的索引
    var isStudyingOne: Boolean = false, //这一组里的学习中的一个
    var guardStatus: Int = GUARD_GONE,
    var coverTotalH: Int = -1,
    var guardImgInfo: GuardImgInfo? = null,
    var partProgressInfo: PartProgressInfo? = null,
): MultiItemEntity {

    companion object {
        const val ADAPTER_TYPE_UNIT = 1 //一个单元 (课程) 是占用一个位置
        const val ADAPTER_TYPE_LOCKED = 2//锁住了
        const val ADAPTER_TYPE_KAO_ONE = 3 //是独立一个 ui, 不在是 [一个单元 (课程)] 之一
        const val ADAPTER_TYPE_KAO_STRONG = 5 //是护关
        const val GUARD_GONE = 0 //不显示
        const val GUARD_GRAY = 1 //灰色的护关
        const val GUARD_LIGHT = 2 //亮护关
        const val GUARD_UPDATE = 3 //亮护关+更新文字

        /**
         * Returns true for an empty list, since no unlocked unit is found, so an empty group is
         * treated as locked and shows gray.
         */
        private fun isAllUnitLocked(info: LocalUnitInfo): Boolean {
            info.list.forEach { unit ->
                if (!unit.isStateLocked) {
                    return false
                }
            }
            return true
        }

        //计算护关的显示状态
        fun getGuardStatus(localUnitInfo: LocalUnitInfo): Int {
            if (localUnitInfo.isStatusLocked()) { //锁了的不显示护关
                return GUARD_GONE
            }
            if (localUnitInfo.isOnlyOneArc()) { //分组只有一个时的护关
                return if (isAllUnitLocked(localUnitInfo)) { //锁了, 显示灰色的
                    GUARD_GRAY
                } else {
                    GUARD_LIGHT
                }
            }
            if (localUnitInfo.isStageKao()) { //考试关
                // getOrNull keeps an empty list from throwing; the null then fails the == true
                // test, so an empty stage-3 footer shows GUARD_LIGHT.
                val subUnitInfo = localUnitInfo.list.getOrNull(0)
                return if (localUnitInfo.isGroupFooter) {
                    if (subUnitInfo?.isStateLocked == true) {
                        GUARD_GRAY
                    } else {
                        GUARD_LIGHT
                    }
                } else {
                    GUARD_GONE
                }
            } else {
                if (localUnitInfo.isGroupFooter) { //分组尾部
                    // Footers holding 0 to 2 units show no guard at all.
                    if (localUnitInfo.list.size <= 2) {
                        return GUARD_GONE
                    }
                    return if (isAllUnitLocked(localUnitInfo)) { //锁了, 显示灰色的
                        GUARD_GRAY
                    } else {
                        GUARD_LIGHT
                    }
                } else { //护关
                    // A non-footer row must hold exactly 4 units; any other size is logged with
                    // its position and hides the guard.
                    if (localUnitInfo.list.size != 4) {
                        LogUtil.error("getGuardStatus() error position = ${localUnitInfo.position}")
                        return GUARD_GONE
                    }
                    return if (isAllUnitLocked(localUnitInfo)) { //锁了, 显示灰色的
                        GUARD_GRAY
                    } else {
                        GUARD_LIGHT
                    }
                }
            }
        }

        fun isGuardLight(info: LocalUnitInfo?): Boolean {
            // Depends on the constant order: GUARD_LIGHT (2) and GUARD_UPDATE (3) both count as
            // light, and a null info falls back to GUARD_GONE, giving false.
            return (info?.guardStatus ?: GUARD_GONE) >= GUARD_LIGHT
        }

        fun isGuardUpdate(info: LocalUnitInfo?): Boolean {
            return (info?.guardStatus ?: GUARD_GONE) == GUARD_UPDATE
        }
    }

    /**
     * A row that is both header and footer is the only row in its group.
     */
    fun isOnlyOneArc() = isGroupHeader && isGroupFooter

    fun isStatusLocked(): Boolean = itemType == ADAPTER_TYPE_LOCKED

    /**
     * stageId 3 selects the isStageKao branch of getGuardStatus, where only the group footer can
     * show a guard.
     */
    fun isStageKao() = stageId == 3

    /**
     * Leaves out list, so the log line stays short however many units the row holds.
     */
    fun toStringSimple(): String {
        return "LocalUnitInfo(" +
                "itemType=$itemType, " +
                "stageId=$stageId, " +
                "partId=$partId, " +
                "partName='$partName', " +
                "partUrl='$partUrl', " +
                "partLockedTitle='$partLockedTitle', " +
                "partLockedDesc='$partLockedDesc', " +
                "isGroupHeader=$isGroupHeader, " +
                "isGroupFooter=$isGroupFooter, " +
                "isLastFoldOne=$isLastFoldOne, " +
                "isRight=$isRight, " +
                "position=$position, " +
                "isStudyingOne=$isStudyingOne, " +
                "guardStatus=$guardStatus, " +
                "coverTotalH=$coverTotalH, " +
                "guardImgInfo=$guardImgInfo, " +
                "partProgressInfo=$partProgressInfo" +
                ")"
    }
}
