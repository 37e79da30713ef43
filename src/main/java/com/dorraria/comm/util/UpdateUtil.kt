/*
 * Checks the server for a newer app version, offers it in a dialog, downloads the APK into a cache
 * subdirectory, verifies its MD5 and hands it to the system installer once install permission is
 * granted. Control runs from checkAndOffer to checkUpdate, where UpdateInfoCallback turns the
 * response into an UpdateInfo or null. It then passes to showUpdateDialog, then downloadApk, where
 * DownloadCallback reports the file and whether it matched. Last come InstallPermissionAction and
 * installApk. The singleton has no fields, so each step passes the UpdateInfo and file forward
 * through callbacks.
 */
package com.dorraria.comm.util

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.app.comm.util.LogUtil
import com.app.comm.util.Md5Utils
import com.app.comm.util.ResUtils
import com.app.comm.util.StorageFileUtils
import com.dorraria.comm.api.CommApi
import com.dorraria.comm.base.NormalDialog
import com.dorraria.comm.bean.UpdateInfo
import com.dorraria.comm.httpclient.DownloadManager
import com.dorraria.comm.httpclient.HttpCallback
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.dorraria.comm.permission.PermissionUtilEx
import com.dorraria.comm.util.toast.ToastUtils
import java.io.File

class UpdateUtil {


    companion object {
        /**
         * Lazily created shared instance; since the class has no fields, nothing is carried
         * between calls.
         */
        val instance: UpdateUtil by lazy { UpdateUtil() }

        /**
         * Subdirectory name handed to getCacheSubDir; every version's APK is placed in this one
         * directory.
         */
        private const val APK_DIR = "/apk"
    }

    /**
     * Asks the server whether a newer version is out; [callback] gets it, or null when there is
     * none, or when the check failed and no [onFail] is given.
     */
    fun checkUpdate(onFail: ((String) -> Unit)? = null, callback: (UpdateInfo?) -> Unit) {
        // The outcome reaches callback or onFail only through UpdateInfoCallback, after the
        // enqueued call completes.
        HttpClient.instance.createService(CommApi::class.java).checkAppVersion()
            .enqueue(UpdateInfoCallback(callback, onFail))
    }

    /** The check a user asks for: the update offered, a toast that this is the latest version, or the failure. */
    fun checkAndOffer(activity: FragmentActivity) {
        // Passing onFail means a failed request toasts its message instead of "latest version",
        // which it would otherwise show, because a failure without onFail is reported as null.
        checkUpdate({ msg -> ToastUtils.showToast(msg) }) { info ->
            if (info == null) ToastUtils.showToast("已是最新版本") else showUpdateDialog(activity, info)
        }
    }

    /**
     * Offers the update: its title and notes, a cancel button (unless skipping is not allowed)
     * and an install button that downloads the APK, checks its MD5 and installs it.
     */
    fun showUpdateDialog(activity: FragmentActivity?, info: UpdateInfo?) {
        if (activity == null || activity.isFinishing || info == null) return
        // The title comes first, followed by the notes, with blank entries dropped; a title "v2.1"
        // with one blank note yields just "v2.1".
        val message = (listOf(info.updateTitle) + info.updateInfo).filter { it.isNotBlank() }.joinToString("\n")
        val dialog = NormalDialog.newInstance(message, info.cancelDesc, info.installDesc)
        // When skipping is not allowed, back presses and outside touches cannot dismiss the
        // dialog.
        dialog.isCancelable = info.isSkipAllowed
        dialog.show(activity)
        dialog.setConfirmAction {
            // Progress is only logged, never shown to the user.
            downloadApk(info, { progress ->
                LogUtil.debug("UpdateUtil", "downloadApk() progress = $progress")
            }) { apkFile, success ->
                if (success) {
                    // Reached only after the MD5 matched; this action requests install permission
                    // and closes the dialog.
                    InstallPermissionAction(activity, dialog, this, apkFile, info).invoke()
                } else {
                    ToastUtils.showToastRes(com.app.comm.R.string.update_download_failed)
                }
            }
        }
    }

    /**
     * Downloads the APK of [info] into the cache; [onResult] hears the file and whether it
     * arrived whole (its MD5 matches).
     */
    fun downloadApk(info: UpdateInfo, onProgress: (Int) -> Unit, onResult: (File, Boolean) -> Unit) {
        val dir = StorageFileUtils.getCacheSubDir(ResUtils.getContext(), APK_DIR)
        // The name depends only on lastVersion, so downloading the same version again targets the
        // same path.
        val apkFile = File(dir, "whale_${info.lastVersion}.apk")
        DownloadManager.getInstance().download(info.appUrl, apkFile, DownloadCallback(onProgress, onResult, apkFile, info))
    }

    /**
     * Hands the APK to the system installer.
     */
    fun installApk(context: Context, apkFile: File, info: UpdateInfo) {
        LogUtil.info("UpdateUtil", "installApk() called with: version = ${info.lastVersion}, file = ${apkFile.absolutePath}")
        val intent = Intent(Intent.ACTION_VIEW)
        // The content URI, together with FLAG_GRANT_READ_URI_PERMISSION below, lets the installer
        // read a file in the app's private cache.
        intent.setDataAndType(PermissionUtilEx.getUriForFile(apkFile), "application/vnd.android.package-archive")
        // FLAG_ACTIVITY_NEW_TASK is needed because InstallPermissionCallback passes the context
        // from ResUtils rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    /**
     * Adapts DownloadManager events to the onProgress/onResult pair; it keeps apkFile so every
     * outcome reports the requested path.
     */
    private class DownloadCallback(
        val onProgress: (Int) -> Unit,
        val onResult: (File, Boolean) -> Unit,
        val apkFile: File,
        val info: UpdateInfo
    ) : DownloadManager.DownloadListener {
        override fun onDownloadProgress(progress: Int, curLength: Long, totalLength: Long) {
            onProgress(progress)
        }

        override fun onDownloadSuccess(url: String, file: File) {
            LogUtil.debug(
                "UpdateUtil",
                "onDownloadSuccess() called with: file = ${file.absolutePath}"
            )
            // A download whose checksum does not match is reported as failed and removed
            val md5 = Md5Utils.isMatch(file, info.md5)
            if (md5) {
                onResult(apkFile, true)
            } else {
                onResult(apkFile, false)
                // Deleted after onResult returns, so a receiver of false must not expect the file
                // to remain.
                file.delete()
            }
        }

        override fun onDownloadStart(url: String) {

        }

        /**
         * The failure message is only logged; the caller just sees false.
         */
        override fun onDownloadFail(url: String, msg: String) {
            LogUtil.error("onDownloadFail() called with: msg = $msg")
            onResult(apkFile, false)
        }
    }

    /**
     * Ignores both the response and any error.
     */
    private class NothingCallback : HttpCallback<HttpResponse<SerialNothing>>() {
        override fun onSuccess(response: HttpResponse<SerialNothing>) {

        }

        override fun onException(code: Int, msg: String) {

        }
    }

    private class UpdateInfoCallback(val callback: (UpdateInfo?) -> Unit, val onFail: ((String) -> Unit)?) :
        HttpCallback<HttpResponse<UpdateInfo>>() {
        override fun onSuccess(response: HttpResponse<UpdateInfo>) {
            val data = response.data
            // A missing payload counts the same as "no update needed".
            val needUpdate = data?.isNeedUpdate ?: false
            if (!needUpdate)
                callback(null)
            else
                callback(data)
        }

        override fun onException(code: Int, msg: String) {
            LogUtil.error("onException() called with: code = $code, msg = $msg")
            // Without onFail, an HTTP failure is reported as null, the same signal as "no update needed".
            onFail?.invoke(msg) ?: callback(null)
        }

    }

    /**
     * Implemented as a function object so it can be invoked as a plain action.
     */
    class InstallPermissionAction(
        val activity: FragmentActivity,
        private val normalDialog: NormalDialog,
        val util: UpdateUtil,
        val apkFile: File,
        val updateInfo: UpdateInfo
    ) : () -> Unit {
        override fun invoke() {
            PermissionUtilEx.requestPermissions(
                activity,
                arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES),
                InstallPermissionCallback(util, apkFile, updateInfo)
            )
            // The dialog closes right after the request is issued, without waiting for the result;
            // allowing state loss keeps this from failing if the activity's state was already
            // saved.
            normalDialog.dismissAllowingStateLoss()
        }

        class InstallPermissionCallback(
            val util: UpdateUtil,
            val apkFile: File,
            val info: UpdateInfo
        ) : PermissionUtilEx.PermissionCallback() {
            /**
             * Only the grant path installs the APK.
             */
            override fun onGranted(permissions: List<String>, lastGranted: Boolean) {
                super.onGranted(permissions, lastGranted)
                util.installApk(ResUtils.getContext(), apkFile, info)
            }
        }
    }

    /**
     * Runs callback only on success; errors are silently dropped.
     */
    private class SimpleCallback(val callback: (() -> Unit)?) :
        HttpCallback<HttpResponse<SerialNothing>>() {
        override fun onSuccess(response: HttpResponse<SerialNothing>) {
            callback?.invoke()
        }

        override fun onException(code: Int, msg: String) {

        }
    }

    /**
     * Reports the file as successful once an animation ends; all other animation events are
     * ignored.
     */
    class AnimationEndListener(val onEnd: (File, Boolean) -> Unit, val file: File) :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // onEnd is always called with true here, whatever the animation did.
            LogUtil.debug("onAnimationEnd() called with: animation = $animation")
            onEnd(file, true)
        }
    }
}
