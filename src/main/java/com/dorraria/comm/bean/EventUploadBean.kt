/*
 * Serializable event record: an id plus string parameters, empty when omitted.
 */
package com.dorraria.comm.bean

import kotlinx.serialization.Serializable

@Serializable
data class EventUploadBean(val eventId: String, val params: Map<String, String> = emptyMap())
