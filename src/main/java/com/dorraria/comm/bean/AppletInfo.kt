/*
 * Serializable pair of an applet id and an applet path, both mutable.
 */
package com.dorraria.comm.bean

import kotlinx.serialization.Serializable

/**
 * Because both properties have defaults, kotlinx.serialization treats either field as optional
 * when decoding.
 */
@Serializable
class AppletInfo(
    var appletId: String = "",
    var appletPath: String = ""
)
