package com.melvatra.account.feature.login

/**
 * An adapter whose items fall into groups: [StickyHeaderDecoration] draws a header over the first
 * item of each group and pins the current group's header to the top.
 */
interface StickyHeaderAdapter {

    /** Whether the item at [position] starts a group. */
    fun isHeaderPosition(position: Int): Boolean

    /** The header text of the group the item at [position] belongs to. */
    fun headerTextAt(position: Int): String
}
