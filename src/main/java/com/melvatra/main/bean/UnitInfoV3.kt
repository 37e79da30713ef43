/*
 * Models one study unit that can be parcelled and serialized to JSON, with a day and a night
 * image, type and status codes, optional sub-unit and bubble data, and local layout fields. The
 * companion keeps, in preferences under "study" and "sdylastuit", a JSON list pairing each stage
 * id with the last unit id recorded for it. Writing that record reads the whole list, inserts or
 * updates one stage's entry, and stores the whole list again. Equality and hashing use only the
 * fields above the local ones.
 */
package com.melvatra.main.bean

import android.os.Parcelable
import com.dorraria.comm.extension.JsonParseObj
import com.app.comm.util.LogUtil
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.SdkManager
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Parcelize
@Serializable
data class UnitInfoV3(
    var id: String = "",
    var image: String = "",
    var imageNight: String = "",
    var type: Int = -1,
    var status: Int = -1,
    var subUnitInfo: SubUnitBeanV3? = null,
    var bubbleInfo: BubbleInfo? = null,
    var lockedText: String = "",
    var scoreText: String = "",
    var localPartId: Int = 0,
    var localParentPosition: Int = -1,
    var localPosition: Int = -1,
    var localStudyingOne: Boolean = false,
    var localMarginLeft: Int? = null,
    var localMarginTop: Int? = null,
) : Parcelable {
    companion object {
        const val TYPE_STUDY = 0

        const val STATUS_LOCKED = 0
        const val STATUS_FINISH = 1
        const val STATUS_DOING = 2
        const val STATUS_PRE_UNLOCK = 6

        /**
         * Returns null when nothing is stored, when the text is blank or the literal "null", or
         * when decoding fails; decode failures are logged rather than thrown.
         */
        private fun getLastUnitList(): List<LastUnitIdInfo>? {
            val str = PreferenceUtil.getString("study", "sdylastuit", null)
            LogUtil.debug("getLastUnitList() called json: $str")
            var dto: List<LastUnitIdInfo>? = null
            val json = JsonParseObj
            if (str != null && str.isNotBlank() && str != "null") {
                runCatching {
                    dto = json.decodeFromString<List<LastUnitIdInfo>>(str)
                }.onFailure {
                    LogUtil.error("decode() called with: string = $str")
                    LogUtil.error("Json.decode e: $it")
                }
            }
            return dto
        }

        fun getLastUnitId(stageId: Int?): String? {
            if (null == stageId) return null
            // A null stage, no stored list, or no matching entry all give null; if several entries
            // share a stage, the first one wins.
            return getLastUnitList()?.find { it.stageId == stageId }?.id
        }

        /**
         * If the list is null or encoding fails, str stays null and null is passed to setString.
         */
        fun saveLastUnitList(list: List<LastUnitIdInfo>?) {
            val json = JsonParseObj
            var str: String? = null
            runCatching {
                if (list != null) {
                    str = json.encodeToString(list)
                }
            }.onFailure {
                LogUtil.error("Json.encode e: $it")
                it.printStackTrace()
            }
            PreferenceUtil.setString("study", "sdylastuit", str)
        }

        fun saveLastUnitList(stageId: Int?, unitId: String?) {
            if (null == stageId) return
            // A null unit id is stored as an empty string, so the stage still gets an entry.
            val id: String = unitId ?: ""
            val lastUnits = getLastUnitList()?.toMutableList() ?: mutableListOf()

            // With stored [(3, "a")], calling with (3, "b") changes that entry in place and
            // rewrites the list, (3, "a") writes nothing, and (5, "c") appends a new entry.
            lastUnits.find { it.stageId == stageId }
                .let {
                    if (null == it) {
                        lastUnits.add(LastUnitIdInfo(stageId, id))
                        saveLastUnitList(lastUnits)
                    } else {
                        // Skipping the write when the id is unchanged avoids a needless encode and
                        // preference write.
                        if (it.id != id) {
                            it.id = id
                            saveLastUnitList(lastUnits)
                        }
                    }
                }
        }
    }

    fun getImgUrl(): String {
        // The current mode picks the field, so the same object can show different URLs when day or
        // night mode changes.
        return if (SdkManager.isNightMode()) imageNight else image
    }

    fun isUnitStudy(): Boolean {
        return type == TYPE_STUDY
    }

    fun isStateLocked(): Boolean {
        return status == STATUS_LOCKED
    }

    fun isStatePreLock(): Boolean {
        return status == STATUS_PRE_UNLOCK
    }

    fun isStateDoing(): Boolean {
        return status == STATUS_DOING
    }

    fun isStateFinish(): Boolean {
        return status == STATUS_FINISH
    }

    /**
     * Writes only the field that getImgUrl reads in the current mode, and leaves the other mode's
     * image as it was.
     */
    fun setImgUrl(url: String) {
        if (SdkManager.isNightMode()) {
            imageNight = url
        } else {
            image = url
        }
    }

    /**
     * maybe null
     */
    fun toJson(): String? {
        var str: String? = null
        val json = JsonParseObj
        // Returns null instead of throwing when encoding fails.
        runCatching {
            str = json.encodeToString(this)
        }.onFailure {
            LogUtil.error("Json.encode e: $it")
            it.printStackTrace()
        }
        return str
    }

    // Local layout fields are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnitInfoV3

        if (id != other.id) return false
        if (image != other.image) return false
        if (imageNight != other.imageNight) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (subUnitInfo != other.subUnitInfo) return false
        if (bubbleInfo != other.bubbleInfo) return false
        if (lockedText != other.lockedText) return false
        return scoreText == other.scoreText
    }

    /**
     * Mixes the same nine fields that equals compares, so equal units always hash alike whatever
     * their local layout values.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + imageNight.hashCode()
        result = 31 * result + type
        result = 31 * result + status
        result = 31 * result + (subUnitInfo?.hashCode() ?: 0)
        result = 31 * result + (bubbleInfo?.hashCode() ?: 0)
        result = 31 * result + lockedText.hashCode()
        result = 31 * result + scoreText.hashCode()
        return result
    }
}
