/*
 * Caches one CommConfig in memory, loaded lazily from a JSON string in preferences and written
 * back as JSON when a different object is saved.
 */
package com.dorraria.comm.base

import com.dorraria.comm.extension.JsonParseObj
import com.app.comm.util.LogUtil
import com.app.comm.util.PreferenceUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Serializable
class CommConfig {
    companion object {
        private var instance: CommConfig? = null

        fun getConfig(): CommConfig {
            // Decoding runs only while nothing is cached; with no stored string, a fresh default
            // is returned on each call and is not cached.
            if (instance == null) {
                var config: String? = PreferenceUtil.getString("setting", "secomfig", null)
                if (!config.isNullOrBlank()) {
                    instance = JsonParseObj.decodeFromString(config)
                }
            }
            return instance ?: CommConfig()
        }

        fun saveConfig(info: CommConfig) {
            // CommConfig is not a data class, so this is a reference check: saving the already
            // cached object again skips the write.
            if (info == instance) {
                return
            }
            instance = info
            var config: String? = null
            try {
                config = JsonParseObj.encodeToString(info)
            } catch (e: Exception) {
                LogUtil.error("Json.encode e: $e")
                e.printStackTrace()
            }
            PreferenceUtil.setString("setting", "secomfig", config)
        }
    }
}
