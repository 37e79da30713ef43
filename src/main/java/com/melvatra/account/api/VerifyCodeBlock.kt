/*
 * Posts a phone number, international code and optional image code to the verify-code API and
 * emits the outcome into the caller's LiveData as a Resource success or error.
 */
package com.melvatra.account.api

import androidx.lifecycle.LiveDataScope
import com.melvatra.account.bean.VerifyCodeBean
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import resource.Resource

suspend fun LiveDataScope<Resource<VerifyCodeBean>>.verifyCodeBlock(
    phone: String,
    internationalCode: String,
    imageCode: String?,
    model: UserViewModel
) {
    val params = mutableMapOf<String, String>().apply {
        put("phoneNum", phone)
        put("code", internationalCode)
        // When imageCode is null, the validateCode key is left out of the request entirely.
        imageCode?.let { put("validateCode", it) }
    }
    try {
        val response = model.api.postVerifyCode(params)
        if (response.isSuccessful()) {
            emit(Resource.Success(response.data))
        } else {
            emit(Resource.Error(response.code, response.messageOrEmpty()))
        }
    } catch (e: Exception) {
        LogUtil.debug("request() called e: $e")
        // Exceptions are logged and emitted as Resource.Error() with no code or message, so
        // observers still receive a result.
        emit(Resource.Error())
    }
}
