package com.melvatra.database.bean

import kotlinx.serialization.Serializable

/**
 * web 偏好设置参数：type 1:保存 2:查询 3:删除；list 为要处理的键值（查询和删除只看 keyName）
 */
@Serializable
data class WebPreferencesParamInfo(
    var type: Int = 0,
    var list: List<PreferencesDbInfo> = emptyList()
)
