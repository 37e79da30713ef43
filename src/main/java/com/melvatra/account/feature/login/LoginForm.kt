package com.melvatra.account.feature.login

import com.app.comm.util.StringUtils
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.util.toast.ToastUtils
import resource.Resource

/** The international dialling code of a mainland number, the one the login pages start with. */
internal const val DEFAULT_AREA_CODE = "+86"

/**
 * Whether [phone] may be sent with [areaCode]: it must not be empty, and a mainland number must be
 * 11 digits starting with 1. A toast says what is wrong.
 */
internal fun checkPhone(phone: String, areaCode: String): Boolean {
    // An empty number is checked first so it gets its own message.
    if (phone.isEmpty()) {
        ToastUtils.showToast("请输入手机号")
        return false
    }
    // Only +86 numbers get a format check. Any other area accepts any non-empty text.
    if (areaCode == DEFAULT_AREA_CODE && !StringUtils.isMobileNumber(phone)) {
        ToastUtils.showToast("请输入正确的手机号")
        return false
    }
    return true
}

/**
 * Shows the loading dialog while a request runs and its error as a toast, and hands the data of a
 * success to [onSuccess].
 */
internal fun <T> BaseActivity.handleResult(result: Resource<T>, onSuccess: (T?) -> Unit) {
    // Loading shows the dialog, and both success and error hide it. A success may still hand null
    // data to onSuccess.
    when (result) {
        is Resource.Loading -> showLoading()
        is Resource.Success -> {
            hideLoading()
            onSuccess(result.data)
        }
        is Resource.Error -> {
            hideLoading()
            // An empty error message is replaced by the client's default text.
            ToastUtils.showToast(result.message.ifEmpty { HttpClient.DEFAULT_FAIL_MSG })
        }
    }
}
