package com.melvatra.web.bean

import kotlinx.serialization.Serializable

/** An answer to a page's message: the action, the page's callbackId and the data. */
@Serializable
data class StringBody(val action: String, val callbackId: String? = null, val params: DataStringInfo? = null)
