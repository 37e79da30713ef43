package com.melvatra.web.bean

import kotlinx.serialization.Serializable

/** The data of an answer to the page, as text. */
@Serializable
data class DataStringInfo(val data: String? = null)
