/*
 * Logs in with an SMS code by building a string map of phone, country code, SMS code, a
 * millisecond timestamp, optional wechat fields, extra attributes and an optional recommendId.
 * model.api.loginByCode receives the map, and the result is emitted as a Resource in the same way
 * as the password login.
 */
package com.melvatra.account.api

import android.text.TextUtils
import androidx.lifecycle.LiveDataScope
import com.melvatra.account.feature.login.LoginActivity
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import resource.Resource

/**
 * login use verify code.
 */
internal suspend fun LiveDataScope<Resource<UserInfo>>.loginVerifyCode(
    userInfo: UserInfo?,
    phone: String,
    internationalCode: String,
    smsCode: String,
    model: UserViewModel,
    attr: Map<String, String> = emptyMap()
) {
    val map = mutableMapOf<String, String>()
    // With a non-null userInfo its three wechat fields are sent; with null they are left out of
    // the request.
    userInfo?.let {
        map["wechatId"] = it.wechatId
        map["wechatNickName"] = it.wechatNickName
        map["wechatAvatar"] = it.wechatAvatar
    }
    // Extra attributes go in before the fixed keys, so an attr entry named phoneNum, code, smsCode
    // or time is overwritten below, while one named like a wechat field replaces it.
    map.putAll(attr)
    map["phoneNum"] = phone
    map["code"] = internationalCode //国家码
    map["smsCode"] = smsCode
    map["time"] = System.currentTimeMillis().toString()

    val recommendId = LoginActivity.getRecommendId()
    // TextUtils.isEmpty treats null and "" alike, so recommendId is sent only when LoginActivity
    // returns a non-empty value.
    if (!TextUtils.isEmpty(recommendId)){
        map["recommendId"] = recommendId
    }


    try {
        val response = model.api.loginByCode(map)
        if (response.isSuccessful()) {
            emit(Resource.Success(response.data))
        } else {
            emit(Resource.Error(response.code, response.messageOrEmpty()))
        }
    } catch (e: Exception) {
        LogUtil.debug("request() called e: $e")
        emit(Resource.Error())
    }
}
