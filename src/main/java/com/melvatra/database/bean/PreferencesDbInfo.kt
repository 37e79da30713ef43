package com.melvatra.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * web 偏好设置的一条键值（表 PREFERENCES）
 */
@Serializable
@Entity(tableName = "PREFERENCES")
data class PreferencesDbInfo(
    @PrimaryKey
    val keyName: String = "",
    val keyValue: String? = null,
    val time: Long? = null,
    val extra: String? = null
)
