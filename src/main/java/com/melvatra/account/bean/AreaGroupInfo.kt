package com.melvatra.account.bean

import kotlinx.serialization.Serializable

/**
 * The areas whose names start with one letter, each with its international dialling code.
 */
@Serializable
data class AreaGroupInfo(val letter: String = "", val list: List<Area> = emptyList()) {

    /**
     * Defaults let an area missing its name or code still decode.
     */
    @Serializable
    data class Area(val name: String = "", val code: String = "")
}
