package com.dorraria.comm.httpclient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 分页查询的分页批量结果封装类
 *
 */

@Serializable
data class Page<T>(
    @SerialName("pageNo")
    val page:Int = 0,
    val pageSize:Int = 0,
    val total: Int = 0,
    val list: List<T> = listOf(),
)
