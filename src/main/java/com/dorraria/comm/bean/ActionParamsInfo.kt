/*
 * Carries an action name and its params as one serializable pair of strings.
 */
package com.dorraria.comm.bean

import kotlinx.serialization.Serializable

/**
 * Default values make both fields optional when decoding.
 */
@Serializable
class ActionParamsInfo(
    var action: String = "",
    var params: String = ""
)
