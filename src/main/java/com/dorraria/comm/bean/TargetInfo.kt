/*
 * Stores the target as JSON under one preferences key; reading it back gives version 0 whenever
 * the stored string yields no TargetInfo.
 */
package com.dorraria.comm.bean

import com.app.comm.util.PreferenceUtil
import com.dorraria.comm.extension.JsonParseObj
import com.dorraria.comm.extension.fromJson
import com.dorraria.comm.extension.toJson
import kotlinx.serialization.Serializable

/**
 * The user's study target, kept in preferences; its version goes with every request.
 */
@Serializable
data class TargetInfo(val targetVersion: Int = 0) {

    companion object {

        fun getTargetVersion(): Int =
            JsonParseObj.fromJson<TargetInfo>(PreferenceUtil.getString("study", "sdytarget", null))?.targetVersion ?: 0

        fun saveTargetInfo(info: TargetInfo?) {
            // A null info passes null to setString instead of JSON text.
            PreferenceUtil.setString("study", "sdytarget", info?.let { JsonParseObj.toJson(it) })
        }
    }
}
