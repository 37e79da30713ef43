/*
 * Logs in with a phone number and password by sending both as a string map to
 * model.api.loginByPassword, then emits one Resource into the calling LiveData scope: Success with
 * the response data, or Error with the response code and message.
 */
package com.melvatra.account.api

import androidx.lifecycle.LiveDataScope
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import resource.Resource
import com.dorraria.comm.bean.UserInfo

/**
 * login use pwd.
 */
internal suspend fun LiveDataScope<Resource<UserInfo>>.loginPwd(
    phone: String,
    pwd: String,
    model: UserViewModel
) {
    val map = mutableMapOf<String, String>()
    map["phoneNum"] = phone
    map["passWord"] = pwd

    try {
        val response = model.api.loginByPassword(map)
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
