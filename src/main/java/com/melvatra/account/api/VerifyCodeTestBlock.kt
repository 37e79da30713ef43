/*
 * Works like verifyCodeBlock without the international code, posting through the generic postUrl
 * call to a path under the view model's base URL.
 */
package com.melvatra.account.api

import androidx.lifecycle.LiveDataScope
import com.melvatra.account.bean.VerifyCodeBean
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import resource.Resource

suspend fun LiveDataScope<Resource<VerifyCodeBean>>.verifyCodeTestBlock(
    phone: String,
    imageCode: String?,
    model: UserViewModel
) {
    val params = mutableMapOf<String, String>().apply {
        put("phoneNum", phone)
        imageCode?.let { put("validateCode", it) }
    }
    try {
        // Plain concatenation adds no separator, so baseUrl must end with one: a baseUrl of "api/"
        // gives "api/login/sendVerificationCode".
        val url = model.baseUrl + "login/sendVerificationCode"
        val response = model.api.postUrl(url, params)
        if (response.isSuccessful()) {
            emit(Resource.Success(response.data))
        } else {
            emit(Resource.Error(response.code, response.messageOrEmpty()))
        }
    } catch (e: Exception) {
        LogUtil.debug("request() called e: $e")
        // A thrown exception becomes an error emission rather than escaping to the caller.
        emit(Resource.Error())
    }
}
