/*
 * Reads the bundled vConsole asset into a string and appends a line constructing VConsole; any
 * exception while reading yields an empty string instead.
 */
package com.melvatra.web.base

import android.content.Context

fun Context.loadVConsoleScript(): String {
    return try {
        val data = resources.assets.open("js/vconsole.min.js").use { `is` ->
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            String(buffer, Charsets.UTF_8)
        }
        """
            $data
            var vConsole = new VConsole();
        """.trimIndent()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
