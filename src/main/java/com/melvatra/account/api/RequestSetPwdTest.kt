/*
 * Resets the password for a phone number with an SMS code. Phone, code and the new password go
 * into a string map, model.api.resetPassword sends it to a URL built here, and the outcome is
 * emitted as a Resource<UserInfo>.
 */
package com.melvatra.account.api

import androidx.lifecycle.LiveDataScope
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import resource.Resource

/**
 * reset password with sms code.
 */
internal suspend fun LiveDataScope<Resource<UserInfo>>.requestSetPwdTest(
    phone: String,
    code: String,
    password: String,
    model: UserViewModel
) {
    val map = mutableMapOf<String, String>()
    map["phoneNum"] = phone
    // The code parameter is sent under the key smsCode.
    map["smsCode"] = code
    map["password"] = password

    try {
        // Plain string concatenation: a baseUrl ending in "api/" gives "api/login/resetPassword",
        // so without a trailing slash the path is joined onto the last segment.
        val url = model.baseUrl + "login/resetPassword"
        val response = model.api.resetPassword(url, map)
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
