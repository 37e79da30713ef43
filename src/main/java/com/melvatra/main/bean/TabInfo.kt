package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** One tab of the main screen: its kind, title, icons and, for a web tab, its page. */
@Serializable
data class TabInfo(
    val type: Int = TYPE_HOME,
    val name: String = "",
    val icon: String = "",
    val selectedIcon: String = "",
    val url: String = ""
) {
    companion object {
        /**
         * These are the values of type. As the class says, url holds a page only for a TYPE_WEB
         * tab.
         */
        const val TYPE_HOME = 1
        const val TYPE_WEB = 2
        const val TYPE_MINE = 3
    }
}
