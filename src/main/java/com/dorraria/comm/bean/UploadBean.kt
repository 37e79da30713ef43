/*
 * Holds one url string, empty when the serialized form has none.
 */
package com.dorraria.comm.bean

import kotlinx.serialization.Serializable

@Serializable
data class UploadBean(val url: String = "")
