/*
 * Splits one part's units into display rows of up to four units and annotates those rows for a
 * list. processUnitData first runs buildListNormal, which groups the units, marks header and
 * footer rows, computes each row's guard status and decides whether the last row is folded. It
 * then runs refreshLocalList, which numbers the rows, alternates their side and gives every unit a
 * back-reference to its row. findLocalUnitInfo and getLocalInfoForGuard read those
 * back-references, so they give correct results only on a list that refreshLocalList has
 * processed.
 */
package com.melvatra.main.feature.homev3

import com.app.comm.util.LogUtil
import com.dorraria.comm.config.AppConfig
import com.app.comm.util.ResUtils
import com.melvatra.main.AppResources
import com.melvatra.main.bean.LocalUnitInfoV3
import com.melvatra.main.bean.PartInfoV3
import com.melvatra.main.bean.UnitInfoV3

object UnitDataHandler {

    private const val TAG = "UnitDataHandlerV2"
    /**
     * Light (_L) and night (_N) variants are paired by name, four entries each; the color arrays
     * below are resolved through ResUtils when the object is first initialized.
     */
    val PART_BG_IMAGES_L = intArrayOf(
        AppResources.DimenIds.bgLight0,
        AppResources.DimenIds.bgLight1,
        AppResources.DimenIds.bgLight2,
        AppResources.DimenIds.bgLight3
    )
    val PART_BG_IMAGES_N = intArrayOf(
        AppResources.DimenIds.bgNight0,
        AppResources.DimenIds.bgNight1,
        AppResources.DimenIds.bgNight2,
        AppResources.DimenIds.bgNight3
    )
    val PART_BLUR_IMAGES_L = intArrayOf(
        AppResources.DimenIds.blurLight0,
        AppResources.DimenIds.blurLight1,
        AppResources.DimenIds.blurLight2,
        AppResources.DimenIds.blurLight3
    )
    val PART_BLUR_IMAGES_N = intArrayOf(
        AppResources.DimenIds.blurNight0,
        AppResources.DimenIds.blurNight1,
        AppResources.DimenIds.blurNight2,
        AppResources.DimenIds.blurNight3
    )
    val PART_SCORE_IMAGES_L = intArrayOf(
        AppResources.DimenIds.scoreLight0,
        AppResources.DimenIds.scoreLight1,
        AppResources.DimenIds.scoreLight2,
        AppResources.DimenIds.scoreLight3
    )
    val PART_SCORE_IMAGES_N = intArrayOf(
        AppResources.DimenIds.scoreNight0,
        AppResources.DimenIds.scoreNight1,
        AppResources.DimenIds.scoreNight2,
        AppResources.DimenIds.scoreNight3
    )
    val PART_WORD_ICONS_L = intArrayOf(
        AppResources.DimenIds.wordIcon0,
        AppResources.DimenIds.wordIcon1,
        AppResources.DimenIds.wordIcon2,
        AppResources.DimenIds.wordIcon3
    )
    val PART_TITLE_COLORS_L = intArrayOf(
        ResUtils.getColorFromString("#CC197CFF"),
        ResUtils.getColorFromString("#CC0A4354"),
        ResUtils.getColorFromString("#CC1A0A54"),
        ResUtils.getColorFromString("#CC0A0F54")
    )
    val PART_DESC_COLORS_L = intArrayOf(
        ResUtils.getColorFromString("#197CFF"),
        ResUtils.getColorFromString("#0A4354"),
        ResUtils.getColorFromString("#1A0A54"),
        ResUtils.getColorFromString("#0A0F54")
    )
    /**
     * Entries 0, 2 and 3 come from the scoreColor resource; only entry 1 uses a literal color.
     */
    val PART_SCORE_COLORS = intArrayOf(
        ResUtils.getColor(AppResources.ColorIds.scoreColor),
        ResUtils.getColorFromString("#296673"),
        ResUtils.getColor(AppResources.ColorIds.scoreColor),
        ResUtils.getColor(AppResources.ColorIds.scoreColor)
    )

    /**
     * 处理单个part的unit数据
     */
    fun processUnitData(
        partInfo: PartInfoV3
    ): MutableList<LocalUnitInfoV3> {
        val processedList: MutableList<LocalUnitInfoV3> = mutableListOf()
        LogUtil.debug(
            TAG,
            "processUnitData() called with: partStatus = " +
                "${partInfo.partInfo.partStatus}, unitCount = ${partInfo.unitList.size}"
        )

        // Any exception is logged and swallowed. If building fails, the returned list is empty; if
        // refreshing fails, it holds rows whose positions may be only partly set.
        try {
            processedList.addAll(buildListNormal(partInfo))
            refreshLocalList(processedList)
        } catch (e: Exception) {
            LogUtil.error(TAG, "processUnitData() called e: $e")
            e.printStackTrace()
        }
        return processedList
    }

    /**
     * 构建普通模式下的课程列表
     */
    fun buildListNormal(partInfo: PartInfoV3): MutableList<LocalUnitInfoV3> {
        LogUtil.debug(TAG, "buildListNormal() called")
        val localList: MutableList<LocalUnitInfoV3> = mutableListOf()
        val partInfo2 = partInfo.partInfo
        var local: LocalUnitInfoV3? = null
        var localCount: Int
        // Rows are filled four units at a time: with ten units, indexes 0–3, 4–7 and 8–9 give
        // three rows, and the last row holds two units.
        partInfo.unitList.forEachIndexed { index, unitInfo ->
            unitInfo.localPartId = partInfo2.partId
            localCount = index % 4
            if (localCount == 0) {
                // Reaching a new multiple of four closes the previous row, so its guard status is
                // computed only after all four of its units are in.
                if (local != null) {
                    local.guardStatus = LocalUnitInfoV3.getGuardStatus(local)
                    localList.add(local)
                }
                local = LocalUnitInfoV3(
                    1,
                    partInfo2.partId,
                    partInfo2.partName,
                    partInfo2.url,
                    whaleInfo = partInfo.whaleInfo
                )
                if (index == 0) {
                    local?.groupHeader = true
                }
            }
            // 只有最后一个才有 groupFooter
            if (index == partInfo.unitList.size - 1) {
                local?.groupFooter = true
            }
            local?.list?.add(unitInfo)
        }
        // The loop never closes the final row, so it is finished here. With an empty unit list,
        // local stays null and nothing is added.
        local?.let {
            it.guardStatus = LocalUnitInfoV3.getGuardStatus(it)
            localList.add(it)
        }
        // 折叠最后一个 Part 的状态
        localList.lastOrNull()?.apply {
            if (isPartFold(partInfo)) {
                lastFoldOne = true
                partLockedTitle = partInfo.partLockedTitle
                partLockedDesc = partInfo.partLockedDesc
            } else {
                lastFoldOne = false
            }
        }
        LogUtil.debug(TAG, "buildLocalList() size = ${localList.size}")
        return localList
    }

    /**
     * 判断Part是否折叠（超过一定数量的锁定Unit）
     */
    private fun isPartFold(partInfo: PartInfoV3?): Boolean {
        var isPartFold = false
        if (partInfo != null) {
            val unitCount = partInfo.unitList.size
            val lastDoingUnitIndex = getLastDoingIndex(partInfo)
            // Counts the units after the last non-locked one. With 15 units and index 3 the last
            // unlocked, 15 - 1 - 3 = 11, which reaches 10, so the part folds. If every unit is
            // locked, the index is -1 and the count equals the unit total.
            val lockedCount = unitCount - 1 - lastDoingUnitIndex
            isPartFold = lockedCount >= UNIT_LOCKED_COUNT_10
        }
        LogUtil.debug("isPartFold() called with: isPartFold = $isPartFold")
        return isPartFold
    }

    /**
     * 获取Part中最后一个非锁定状态的Unit索引
     */
    private fun getLastDoingIndex(partInfo: PartInfoV3): Int {
        // Scanning from the end finds the last unit not in the locked state; -1 means the list is
        // empty or entirely locked.
        var lastDoingUnitIndex = -1
        for (i in partInfo.unitList.indices.reversed()) {
            val unit = partInfo.unitList[i]
            if (!unit.isStateLocked()) {
                lastDoingUnitIndex = i
                break
            }
        }
        LogUtil.debug("getLastDoingIndex() called with: lastDoingUnitIndex = $lastDoingUnitIndex")
        return lastDoingUnitIndex
    }

    /**
     * 刷新本地列表的月份信息和位置信息
     */
    fun refreshLocalList(localUnitList: MutableList<LocalUnitInfoV3>) {
        LogUtil.debug(TAG, "refreshLocalList() localUnitList = ${localUnitList.size}")
        var month = 0
        localUnitList.forEachIndexed { index, preMonthLocal ->

            preMonthLocal.right = month % 2 == 0 // 在month更新之前进行赋值
            month++

            // 更新 Part 中的 Unit 的 LocalPosition
            preMonthLocal.position = index
            preMonthLocal.list.forEachIndexed { index2, unitInfo ->
                unitInfo.localParentPosition = index
                unitInfo.localPosition = index2
            }
        }
    }

    /**
     * 查找关联的本地Part信息
     */
    fun findLocalUnitInfo(
        localUnitList: MutableList<LocalUnitInfoV3>,
        unitInfo: UnitInfoV3?
    ): LocalUnitInfoV3? {
        // A null unit maps to -1, and getOrNull turns that, or any other out-of-range position,
        // into null.
        val position: Int = unitInfo?.localParentPosition ?: -1
        return localUnitList.getOrNull(position)
    }

    /**
     * 为Guard查找本地信息
     */
    fun getLocalInfoForGuard(
        localUnitList: MutableList<LocalUnitInfoV3>,
        unitInfo: UnitInfoV3?
    ): LocalUnitInfoV3? {
        unitInfo ?: return null
        // 先尝试获取当前本地信息
        var getLocalUnitInfo: LocalUnitInfoV3? = findLocalUnitInfo(localUnitList, unitInfo)
        // 检查当前本地信息是否为守卫状态，如果不是则尝试获取上一个本地信息
        if (!LocalUnitInfoV3.isGuardLight(getLocalUnitInfo)) {
            getLocalUnitInfo = localUnitList.getOrNull(unitInfo.localParentPosition - 1)
            // 再次检查上一个本地信息是否为守卫状态
            if (!LocalUnitInfoV3.isGuardLight(getLocalUnitInfo)) {
                getLocalUnitInfo = null
            }
        }
        LogUtil.debug(
            TAG,
            "getLocalInfoForGuard() called with: getLocalUnitInfo = ${getLocalUnitInfo?.toStringSimple()}"
        )
        return getLocalUnitInfo
    }

    /**
     * 查找下一个锁定状态的Unit信息
     */
    fun findNextLockUnitInfo(partInfo: PartInfoV3?): UnitInfoV3? {
        var getUnitInfo: UnitInfoV3? = null
        // Returns the first locked unit in list order across the whole part, or null when partInfo
        // is null or no unit is locked.
        partInfo?.let {
            for (unitInfo in it.unitList) {
                if (unitInfo.isStateLocked()) {
                    getUnitInfo = unitInfo
                    break
                }
            }
        }
        LogUtil.debug("UnitDataHandlerV2", "findNextLockUnitInfo() called with: unitInfo = ${getUnitInfo?.toJson()}")
        return getUnitInfo
    }

    private fun logLocalList(localUnitList: MutableList<LocalUnitInfoV3>) {
        if (AppConfig.DEBUG_LOG) {
            LogUtil.debug("logLocalList() called with: localUnitList size = ${localUnitList.size}")
            localUnitList.forEach {
                LogUtil.debug("logLocalList() called with: localInfo = ${it.toStringSimple()}")
            }
        }
    }

    private const val UNIT_LOCKED_COUNT_10 = 10
}
