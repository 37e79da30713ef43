package com.app.comm.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** The system clipboard. */
object ClipboardUtil {

    /** Puts [text] on the clipboard as plain text. */
    fun copy(text: String) {
        // The clip has a null label and replaces whatever is on the clipboard.
        val clipboard = ResUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
