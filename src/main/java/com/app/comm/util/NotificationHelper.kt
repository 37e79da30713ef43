/*
 * Stores and reads the push id under the "utpid" key of the "user" preferences, checks whether the
 * app may post notifications, and opens the system screen for notification settings.
 * isNotificationEnabled uses the shared context from ResUtils and picks a check by API level:
 * below Android O it reads the AppOps mode for the post-notification op, and from O on it asks the
 * notification service about this package and uid. Both checks go through reflection, so each one
 * falls back to a fixed answer when a lookup, call or cast throws.
 */
package com.app.comm.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

object NotificationHelper {

    @JvmStatic
    fun getUtpid(): String? {
        return PreferenceUtil.getString("user", "utpid", null)
    }

    fun setPushId(pushId: String?) {
        PreferenceUtil.setString("user", "utpid", pushId)
    }

    @SuppressLint("DiscouragedPrivateApi")
    private fun checkByNotificationManager(context: Context): Boolean {
        val appInfo = context.applicationInfo
        val appPackageName = context.applicationContext.packageName
        val appUID = appInfo.uid
        try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // getService is looked up with getDeclaredMethod and made accessible, so it can be
            // invoked even when it is not public.
            val methodService = notificationManager.javaClass.getDeclaredMethod("getService")
            methodService.isAccessible = true
            val service = methodService.invoke(notificationManager)
            val methodAreNotificationsEnabledForPackage = service.javaClass.getDeclaredMethod(
                "areNotificationsEnabledForPackage",
                String::class.java,
                Int::class.javaPrimitiveType
            )
            methodAreNotificationsEnabledForPackage.isAccessible = true
            val invoke =
                methodAreNotificationsEnabledForPackage.invoke(service, appPackageName, appUID)
            return invoke as Boolean
        } catch (e: Exception) {
            // Any reflection or cast failure on this path reports notifications as enabled.
            return true
        }
    }

    private fun checkByAppOps(context: Context): Boolean {
        val appOps =
            context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid
        try {
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsClass.getMethod(
                "checkOpNoThrow", Int::class.java, Int::class.java,
                String::class.java
            )
            val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
            // The field is static, so the object passed to get is ignored and the op code is read
            // from the class itself.
            val value = opPostNotificationValue.get(Int::class.java) as Int
            // Only MODE_ALLOWED counts as enabled; every other mode returns false.
            return checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Unlike the NotificationManager path, a failure here reports notifications as disabled.
        return false
    }

    private fun checkNotificationEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return checkByAppOps(context)
        } else {
            return checkByNotificationManager(context)
        }
    }

    fun isNotificationEnabled(): Boolean {
        return checkNotificationEnabled(ResUtils.getContext())
    }

    fun openNotificationSettings(activity: Activity) {
        val packageName = activity.packageName;
        run {
            try {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                val uid: Int = activity.getApplicationInfo().uid
                // The package and uid go in under both key styles.
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", uid)
                activity.startActivity(intent)
                // A successful start skips the fallback, so the application details screen opens
                // only when building or starting the first intent throws.
                return@run
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
            activity.startActivity(intent)
        }
    }

}
