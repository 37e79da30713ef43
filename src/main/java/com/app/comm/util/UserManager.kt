/*
 * Holds the current user's info as a lazily loaded in-memory copy of a JSON string kept in the
 * "user" preferences, and derives the token and login state from it. saveUserInfo updates the
 * cache, writes it back and posts a UserInfoChangedEvent through EventBus, but only when the new
 * value differs. clearUserInfo wipes the cache plus the user, operation and study preferences and
 * posts the same event. The single instance comes from the companion's double-checked getter.
 */
package com.app.comm.util

import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dorraria.comm.bean.TargetInfo
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.extension.JsonParseObj
import com.dorraria.comm.extension.fromJson
import com.dorraria.comm.extension.toJson
import event.UserInfoChangedEvent
import org.greenrobot.eventbus.EventBus

/**
 * 账号管理 single
 */
class UserManager private constructor() {
    private var loginFrom: Int = 0

    /**
     * 缓存的用户信息
     */
    private var cachedUserInfo: UserInfo? = null

    // 用户信息
    val userInfo: UserInfo
        get() {
            // Preferences are read only while the cache is empty; once it is filled, reads skip
            // them until clearUserInfo sets it back to null.
            if (cachedUserInfo == null) {
                try {
                    //用户信息
                    val userStr = PreferenceUtil.getString("user", "usinfoer", null)
                    LogUtil.debug(
                        TAG, "getUserInfo() called " +
                                """json: $userStr"""
                    )
                    if (!TextUtils.isEmpty(userStr)) {
                        cachedUserInfo = JsonParseObj.fromJson<UserInfo>(userStr)
                    }
                } catch (e: Exception) {
                    LogUtil.error(TAG, "getUserInfo() called e: $e")
                }
                // 第一次获取后就缓存住
                if (cachedUserInfo == null) {
                    // A missing, empty or unparsable entry leaves an empty UserInfo cached, so the
                    // parse is not retried on every read.
                    cachedUserInfo = UserInfo()
                }
            }
            return cachedUserInfo ?: UserInfo()
        }

    val token: String
        get() = userInfo.token

    /**
     * Login state rests only on the cached token being non-empty.
     */
    val isLogin: Boolean
        get() = token.isNotEmpty()

    /**
     * 持久化用户信息
     * @param info 用户信息
     */
    private fun persistUserInfo(info: UserInfo?) {
        if (info == null) {
            return
        }
        try {
            val jsonStr = JsonParseObj.toJson(info)
            PreferenceUtil.setString("user", "usinfoer", jsonStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 用户信息有变，通知订阅。 如果有变化
     */
    private fun notifyUserInfoChanged() {
        LogUtil.warn("notifyUserInfoChanged() called")
        EventBus.getDefault().post(UserInfoChangedEvent(loginFrom))
    }

    /**
     * 清空用户信息
     */
    fun clearUserInfo() {
        LogUtil.info("clearUserInfo() called")
        // Reset before notifying, so the posted event carries 0.
        loginFrom = 0
        PreferenceUtil.clear("user")
        cachedUserInfo = null
        PreferenceUtil.clear("operation")
        TargetInfo.saveTargetInfo(null)
        PreferenceUtil.setString("study", "sdystage", null)
        PreferenceUtil.setString("study", "sdylastuit", null)
        notifyUserInfoChanged()
    }

    /**
     * 提供给外部存储用户信息
     *
     * @param info [UserInfo]
     */
    fun saveUserInfo(info: UserInfo?) {
        if (info == null) {
            return
        }
        // This uses UserInfo's own equals, so saving an equal value again neither writes nor
        // notifies.
        val equals = info == cachedUserInfo
        LogUtil.debug(TAG, "saveUserInfo() called with: equals = $equals")

        // 有变化,才存储 和 通知
        if (equals) {
            return
        } else {
            // The cache changes before the write, so if persisting throws and only prints the
            // stack trace, reads still return the new info in memory.
            cachedUserInfo = info
        }
        // 持久化此用户信息
        persistUserInfo(info)
        // 数据有变化
        notifyUserInfoChanged()
    }

    /**
     * The saved login no longer holds (the server answered code 2): clears it and opens login.
     */
    fun gotoLoginPage() {
        // Clearing first also posts the change event before the login route opens.
        clearUserInfo()
        ARouter.getInstance().build("/account/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
    }

    companion object {

        private const val TAG = "UserMgr"

        /**
         * @Volatile 使变量在多个线程中可见
         */
        @Volatile
        private var mInstance: UserManager? = null

        @JvmStatic
        val instance: UserManager
            get() {
                // The volatile field lets this unlocked check skip synchronization once set, and
                // the second check inside the lock stops two threads from each building an
                // instance.
                if (mInstance == null) {
                    synchronized(UserManager::class.java) {
                        if (mInstance == null) {
                            mInstance = UserManager()
                        }
                    }
                }
                return mInstance!!
            }
    }
}
