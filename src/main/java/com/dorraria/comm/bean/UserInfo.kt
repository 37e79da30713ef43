package com.dorraria.comm.bean

import android.os.Parcelable
import android.text.TextUtils
import com.dorraria.comm.extension.JsonParseObj
import com.dorraria.comm.extension.fromJson
import com.app.comm.util.LogUtil
import com.app.comm.util.PreferenceUtil
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 用户信息类
 */
@Serializable
@Parcelize
data class UserInfo(
        var token: String = "",//用户token
        var phoneNum: String = "",//用户手机号
        var nickName: String = "",//用户昵称
        var wechatNickName: String = "",//用户微信昵称
        var school: String = "",//用户学校
        var avatar: String = "",//用户头像
        var userId: Long = -1L,
        var wechatId: String = "",
        var wechatAvatar: String = "",//用户微信头像
        var inviterUserId: Long? = null,
        var isCrmInviter: Boolean = false,
        var inviterUserPhone: String? = null
) : Cloneable, Parcelable {

    /**
     * Returns a field-for-field copy of this user; if that copy cannot be made, it falls back to
     * the user saved in preferences, which may hold different values from this object.
     */
    public override fun clone(): UserInfo {
        var userInfo: UserInfo? = null
        try {
            // Object.clone copies each field shallowly, so the copy shares the same String
            // instances, which cannot change.
            userInfo = super.clone() as UserInfo
        } catch (e: Exception) {
            LogUtil.error("clone() called e: $e")
        }
        LogUtil.debug("clone() called userInfo: $userInfo")
        if (userInfo == null) {
            // 浅拷贝失败时从本地缓存的 JSON 恢复
            try {
                // Reads the saved user JSON from the "user" preference file under the same key
                // that refresh uses.
                val json = PreferenceUtil.getString("user", "usinfoer", null)
                // A null or empty string skips parsing and leaves userInfo null.
                if (!TextUtils.isEmpty(json)) {
                    userInfo = JsonParseObj.fromJson<UserInfo>(json)
                }
            } catch (e: Exception) {
                LogUtil.error("getUserInfo() called e: $e")
            }

        }
        // Throws NullPointerException when both the copy and the restore failed, so callers get
        // either a UserInfo or an exception, never null.
        return userInfo!!
    }

    /** Takes the fields of the saved user (preferences "user"), when one is saved. */
    fun refresh() {
        // When parsing yields null, returns with every field unchanged; otherwise all twelve
        // fields below are overwritten in place, so existing references to this object see the
        // saved values.
        val saved = JsonParseObj.fromJson<UserInfo>(PreferenceUtil.getString("user", "usinfoer", null)) ?: return
        token = saved.token
        phoneNum = saved.phoneNum
        nickName = saved.nickName
        wechatNickName = saved.wechatNickName
        school = saved.school
        avatar = saved.avatar
        userId = saved.userId
        wechatId = saved.wechatId
        wechatAvatar = saved.wechatAvatar
        inviterUserId = saved.inviterUserId
        isCrmInviter = saved.isCrmInviter
        inviterUserPhone = saved.inviterUserPhone
    }
}
