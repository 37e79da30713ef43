package com.dorraria.comm.bean

import kotlinx.serialization.Serializable

/**
 * One file the app keeps offline: its name in the html folder, where to fetch it, its size in
 * bytes and its MD5.
 */
@Serializable
data class OfflineFileInfo(
    val fileName: String = "",
    val url: String = "",
    val size: Long = 0L,
    val md5: String = ""
)
