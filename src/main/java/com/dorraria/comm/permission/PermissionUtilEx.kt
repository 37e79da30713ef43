package com.dorraria.comm.permission

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.app.comm.R
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.dorraria.comm.extension.showPermissionTipDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File

/**
 * Permission helpers, and content URIs for the app's own files (the manifest's FileProvider).
 */
object PermissionUtilEx {

    private const val TAG = "PermissionUtilEx"

    /** The permissions that reading pictures and files takes. */
    @JvmField
    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmStatic
    fun getUriForFile(file: File): Uri {
        val context = ResUtils.getContext()
        // The authority must match the FileProvider declared in the manifest: the package name
        // plus ".fileprovider".
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    @JvmStatic
    fun toUri(file: File): Uri = getUriForFile(file)

    @JvmStatic
    fun hasPermissions(vararg permissions: String): Boolean =
        XXPermissions.isGranted(ResUtils.getContext(), *permissions)

    /**
     * Asks for the permissions; the interceptor handles denials (a permanent one offers the
     * settings page) and the callback hears the outcome.
     */
    @JvmStatic
    fun requestPermissions(activity: FragmentActivity?, permissions: Array<String>, callback: PermissionCallback) {
        // A missing or finishing activity gets no request and the callback hears nothing.
        if (activity == null || activity.isFinishing) return
        XXPermissions.with(activity)
            .permission(*permissions)
            .interceptor(PermissionInterceptor())
            .request(callback)
    }

    /**
     * Says why the permissions of [requestCode] (1 storage, 2 camera) are wanted before the
     * system asks; [onResult] hears whether the user agreed.
     */
    @JvmStatic
    fun showPermissionTip(activity: FragmentActivity?, requestCode: Int, onResult: (Boolean) -> Unit) {
        if (activity == null || activity.isFinishing) return
        // Any code other than 2 gets the storage tip.
        val tip = if (requestCode == 2) R.string.permission_tip_camera else R.string.permission_tip_storage
        activity.showPermissionTipDialog(activity.getString(tip), onResult)
    }

    /** The permissions of [permissions] that are still not granted. */
    @JvmStatic
    fun normalize(permissions: MutableList<String>): List<String> {
        // Changes the given list in place and returns that same list.
        permissions.removeAll { XXPermissions.isGranted(ResUtils.getContext(), it) }
        return permissions
    }

    /** Readable names of the permissions, each named once. */
    @JvmStatic
    fun permissionsToNames(context: Context, permissions: List<String>): List<String> {
        val names = ArrayList<String>()
        for (permission in permissions) {
            // Both storage permissions map to one name, so it shows once; permissions not listed
            // here are skipped.
            val name = when (permission) {
                Manifest.permission.CAMERA -> R.string.permission_name_camera
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.permission_name_storage
                Manifest.permission.REQUEST_INSTALL_PACKAGES -> R.string.permission_name_install
                else -> continue
            }
            val text = context.getString(name)
            if (!names.contains(text)) names.add(text)
        }
        return names
    }

    @JvmStatic
    fun listToString(names: List<String>): String = names.joinToString("、")

    /** A request's outcome: granted permissions, or denied ones. */
    abstract class PermissionCallback : OnPermissionCallback {

        // These defaults only log; subclasses override what they need.
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            LogUtil.debug(TAG, "onGranted() called with: permissions = $permissions, allGranted = $allGranted")
        }

        // Both kinds of denial reach onDenied(permissions); doNotAskAgain is dropped here.
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            onDenied(permissions)
        }

        open fun onDenied(permissions: List<String>) {
            LogUtil.debug(TAG, "onDenied() called with: permissions = $permissions")
        }
    }

    /** A callback that also hears whether the user agreed to open the settings page. */
    interface SettingCallback : OnPermissionCallback {
        fun onSettingDialogResult(toSettings: Boolean)
    }
}
