package com.dorraria.comm.bean

import kotlinx.serialization.Serializable

/** The user's study target as the home screen shows it. */
@Serializable
data class HomeTargetBean(val targetId: String = "", val targetName: String = "", val targetVersion: Int = 0)
