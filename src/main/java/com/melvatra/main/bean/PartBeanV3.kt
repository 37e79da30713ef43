package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** The parts of the user's target, in order. */
@Serializable
data class PartBeanV3(val list: MutableList<PartItemInfoV3> = mutableListOf())
