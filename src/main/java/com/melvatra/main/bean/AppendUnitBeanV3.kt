/*
 * Serializable holder for an optional, mutable list of UnitInfoV3 entries.
 */
package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/**
 * Because unitList defaults to null, input that omits it still decodes.
 */
@Serializable
class AppendUnitBeanV3(var unitList: MutableList<UnitInfoV3>? = null)
