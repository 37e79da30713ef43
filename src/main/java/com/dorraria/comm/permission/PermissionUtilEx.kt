package com.dorraria.comm.permission

import android.net.Uri
import androidx.core.content.FileProvider
import com.app.comm.util.ResUtils
import java.io.File

/**
 * Permission helpers, and content URIs for the app's own files (the manifest's FileProvider).
 */
object PermissionUtilEx {

    @JvmStatic
    fun getUriForFile(file: File): Uri {
        val context = ResUtils.getContext()
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    @JvmStatic
    fun toUri(file: File): Uri = getUriForFile(file)
}
