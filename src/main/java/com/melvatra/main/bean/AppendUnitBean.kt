/*
 * Serializable holder for an optional UnitInfo list, which is null when not supplied.
 */
package com.melvatra.main.bean

import kotlinx.serialization.Serializable

@Serializable
class AppendUnitBean(
    var unitList: List<UnitInfo>? = null
)
