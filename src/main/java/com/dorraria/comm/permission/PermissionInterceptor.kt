/*
 * Intercepts XXPermissions request outcomes to log them, pass them on to the caller's
 * OnPermissionCallback, and handle permanent denials. When a denial is flagged doNotAskAgain, a
 * NormalDialog names the missing permissions. Confirming it opens the system permission page
 * through XXPermissions, and that page's result then reaches the callback; cancelling it reports a
 * denial instead. A PermissionUtilEx.SettingCallback is first told which choice was made in the
 * dialog. A single denied background-location, background-body-sensor or media-location permission
 * also triggers a toast.
 */
package com.dorraria.comm.permission

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.app.comm.ResourceIds
import com.dorraria.comm.base.NormalDialog
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.dorraria.comm.util.toast.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 *    desc   : 权限申请拦截器
 */
class PermissionInterceptor : OnPermissionInterceptor {


    companion object {
        private const val TAG = "PermissionUtil"
    }


    /**
     * 跳转到权限设置界面
     */
    private fun startPermissionActivity(
        activity: Activity, allPermissions: List<String>, deniedPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // Only the denied permissions are sent to the settings page. On success the callback gets
        // the full request list with allGranted true; on failure it gets the normalized denied
        // list with doNotAskAgain false.
        XXPermissions.startPermissionActivity(activity, deniedPermissions,
            object : OnPermissionPageCallback {
                override fun onDenied() {
                    LogUtil.info(TAG, "startPermissionActivity onDenied() called")
                    // 授权失败
                    callback?.onDenied(PermissionUtilEx.normalize(deniedPermissions as MutableList<String>), false)
                }

                override fun onGranted() {
                    LogUtil.debug(TAG, "startPermissionActivity onGranted() called")
                    // 授权成功
                    callback?.onGranted(allPermissions, true)
                }
            }
        )
    }

    /**
     * 显示授权对话框
     */
    private fun showPermissionSettingDialog(
        activity: Activity?, allPermissions: List<String>, deniedPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // Returns silently when the activity cannot host a dialog, so in that case the callback is
        // never invoked for this permanent denial.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        // Denied permission strings are converted to readable names. If none come back, a generic
        // manual-grant hint replaces the named list.
        val deniedList = PermissionUtilEx.permissionsToNames(activity, deniedPermissions)
        val permissionText = if (deniedList.isNotEmpty()) {
            activity.getString(
                ResourceIds.ResourceIdsFirst.permissionDeniedHint,
                PermissionUtilEx.listToString(deniedList)
            )
        } else {
            activity.getString(ResourceIds.ResourceIdsFirst.manualFailHint)
        }

        // Appends a fixed instruction that points the user to the system app-permission settings.
        val title = permissionText + "，请在【设置-应用管理-权限】中开启权限"
        val pDialog = NormalDialog.newInstance(title,
            confirmText = ResUtils.getContext().getString(ResourceIds.ResourceIdsFirst.goToSettings))
        // show() takes a FragmentActivity, so the activity is cast to one here.
        pDialog.show(activity as FragmentActivity)
        // On cancel, a SettingCallback only receives false from onSettingDialogResult, while any
        // other callback gets onDenied with doNotAskAgain set to true.
        pDialog.setCancelAction {
            // 用户拒绝去设置页面授权
            // 授权失败
            if (callback is PermissionUtilEx.SettingCallback) {
                callback.onSettingDialogResult(false)
            } else {
                callback?.onDenied(deniedPermissions, true)
            }
            pDialog.dismissAllowingStateLoss()
        }
        // On confirm, a SettingCallback is notified before the settings page opens. The final
        // grant or denial arrives later through the page callback in startPermissionActivity.
        pDialog.setConfirmAction {
            // 用户愿意去设置页面授权
            if (callback is PermissionUtilEx.SettingCallback) {
                callback.onSettingDialogResult(true)
            }
            startPermissionActivity(activity, allPermissions, deniedPermissions,callback)
            pDialog.dismissAllowingStateLoss()
        }
    }


    /**
     * [OnPermissionInterceptor]
     */

    /**
     * 启动混合授权申请
     */
    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // Keeps the default XXPermissions launch behaviour and only adds a log of the requested
        // list after it.
        super.launchPermissionRequest(activity, allPermissions, callback)
        LogUtil.debug(TAG, "launchPermissionRequest() called with: allPermissions = $allPermissions")
    }

    /**
     * 告知权限请求失败，包括授权失败
     */
    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        LogUtil.info(
            TAG,
            "deniedPermissionRequest() called with: allPermissions = $allPermissions, deniedPermissions = $deniedPermissions, doNotAskAgain = [$doNotAskAgain]"
        )
        // 如果是被永久拒绝就弹窗引导用户去应用权限系统设置页面
        if (doNotAskAgain) {
            // A permanent denial defers onDenied until the settings page answers, or, for a
            // SettingCallback, skips it if the dialog is cancelled.
            showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback)
        } else {
            // 授权失败
            callback?.onDenied(deniedPermissions, false)
        }
        //添加一些特殊操作 比如某个权限不让用做的操作
        if (deniedPermissions.size != 1) return
        // Reached only when exactly one permission was denied. The toast is shown in addition to
        // the dialog or onDenied call above, not instead of it.
        val permission: String = deniedPermissions[0]
        if (Permission.ACCESS_BACKGROUND_LOCATION == permission) {
            // 拒绝后台定位权限，提示用户
            ToastUtils.showToastRes(ResourceIds.ResourceIdsFirst.backgroundLocationToast)
        } else if (Permission.BODY_SENSORS_BACKGROUND == permission) {
            // 拒绝后台传感器权限，提示用户
            ToastUtils.showToastRes(ResourceIds.ResourceIdsFirst.bodySensorsBackgroundToast)
        } else if (Permission.ACCESS_MEDIA_LOCATION == permission) {
            // 拒绝访问媒体位置权限，提示用户
            ToastUtils.showToastRes(ResourceIds.ResourceIdsFirst.mediaLocationToast)
        }

    }

    /**
     * 告知权限申请成功，包括完全授权成功和部分授权成功
     */
    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        grantedPermissions: List<String>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Partial grants are forwarded as well, so the callback has to check allGranted rather
        // than assume every requested permission was given.
        LogUtil.debug(
            TAG,
            "grantedPermissionRequest() called with: allPermissions = $allPermissions, grantedPermissions = $grantedPermissions, allGranted = [$allGranted]"
        )
        // 授权成功
        callback?.onGranted(grantedPermissions, allGranted)
    }


}
