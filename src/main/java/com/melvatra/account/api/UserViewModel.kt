/*
 * Wraps the account endpoints (verification codes, logins, logout, account removal, password
 * setup, profile edits and area codes) as LiveData streams that run on the IO dispatcher while
 * observed. Most methods call the lazily built api. The two methods ending in Test build a client
 * against baseUrl each time they run instead. Each request follows one pattern: optionally emit
 * Loading, then turn the HttpResponse into Success with its data or Error with its code and
 * message. Any thrown Exception is logged and becomes a bare Error. The verification-code login
 * builds invitation attributes here and passes the rest of the work to a separate loginVerifyCode
 * function.
 */
package com.melvatra.account.api

import com.app.comm.util.PreferenceUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.comm.util.LogUtil
import com.melvatra.account.bean.AreaGroupInfo
import com.melvatra.account.bean.VerifyCodeBean
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import app.api.ApiConfig
import kotlinx.coroutines.Dispatchers
import resource.Resource

/**
 *user相关的请求VM类
 */
class UserViewModel : ViewModel() {

    /**
     * Created on first access and then shared by every non-Test request of this view model.
     */
    internal val api: AccountApi by lazy(ApiProvider)

    // 测试环境与正式环境使用不同的域名; a domain set on the domain panel takes their place
    internal val baseUrl: String
        get() = PreferenceUtil.getString("setting", "domdeve", null)?.takeIf { it.isNotBlank() }?.let { it + "appBeiDFenApi/" }
            ?: if (ApiConfig.isTestEnvironment()) "https://test-app.example/appApi/"
            else "https://prod-user.example/feign/feign/"

    //请求验证码接口,住了测试域名，实现请求
    fun requestVerifyCodeTest(phone: String, imageCode: String? = null) =
        liveData(Dispatchers.IO) {
            // Unlike requestVerifyCode, the country code is fixed here and the caller cannot
            // choose it.
            try {
                emit(Resource.Loading)
                // A fresh client is built on every call, and baseUrl is read at that moment, so a
                // domain saved in preferences takes effect on the next request without recreating
                // the view model.
                val response = apiInitializer<AccountApi>(baseUrl).invoke()
                    .requestVerifyCode(phone, "+86", imageCode)
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    // A server-side failure keeps its code and message, so the UI can tell it
                    // apart from the bare Error emitted for exceptions.
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error("request() called e: $e")
                // The exception is only logged, so observers get an Error with no code or message.
                emit(Resource.Error())
            }
        }

    //	请求验证码
    fun requestVerifyCode(phone: String, internationalCode: String, imageCode: String? = null) =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.Loading)
                val response = api.requestVerifyCode(phone, internationalCode, imageCode)
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error("request() called e: $e")
                emit(Resource.Error())
            }
        }

    //	验证码登录
    fun loginVerifyCode(
        phone: String,
        smsCode: String,
        internationalCode: String,
        info: UserInfo? = null
    ) =
        liveData(Dispatchers.IO) {
            // The attributes come from the inviter info. A null inviterUserId becomes an empty
            // string. The phone is blanked for a CRM inviter and otherwise falls back to an empty
            // string when null. For example, inviterUserId null with isCrmInviter true gives both
            // entries as empty strings.
            val attr = if (info != null) {
                hashMapOf(
                    "inviterUserId" to "${info.inviterUserId ?: ""}",
                    "inviterUserPhone" to (if (info.isCrmInviter) "" else info.inviterUserPhone
                        ?: "")
                        .toString()
                )
            } else {
                null
            }
            emit(Resource.Loading)
            // Unlike the other builders, this one has no try/catch of its own. orEmpty turns the
            // null attributes of a call without info into an empty map, so the callee always
            // receives a map.
            loginVerifyCode(info, phone, internationalCode, smsCode, this@UserViewModel, attr.orEmpty())
        }

    //	密码登录
    fun loginPwd(phone: String, pwd: String) =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.Loading)
                val response = api.loginPwd(phone, pwd)
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error("request() called e: $e")
                emit(Resource.Error())
            }
        }


    //	token登录
    fun loginToken(token: String) =
        liveData(Dispatchers.IO) {
            // The token login always sends an empty attribute map, unlike the verification-code
            // login, which fills in inviter fields.
            val attr: Map<String, String> = LinkedHashMap()
            try {
                // No Loading is emitted first, so observers receive only the final Success or
                // Error. The same holds for logout, logoff, profile editing and the area-code
                // request.
                val response: HttpResponse<UserInfo> =
                    api.loginToken(token, attr)
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error("request() called e: $e")
                emit(Resource.Error())
            }
        }

    //	微信登录
    fun loginWeChat(code: String) =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.Loading)
                val response = api.loginWeChat(code)
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error("request() called e: $e")
                emit(Resource.Error())
            }
        }

    //	注销登录
    fun requestLogout() =
        liveData(Dispatchers.IO) {
            try {
                // response.data is passed through as-is, so a success that carries no body still
                // produces Success, with whatever data the response holds.
                val response = api.logout()
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error("request() called e: $e")
                emit(Resource.Error())
            }
        }

    //	注销账户
    fun requestLogoff() =
        liveData(Dispatchers.IO) {
            try {
                val response = api.logoff()
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error("request() called e: $e")
                emit(Resource.Error())
            }
        }

    //	密码设置
    fun requestSetPwdTest(phone: String, code: String, password: String) =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.Loading)
                // Like the verification-code Test request, this builds its own client from the
                // current baseUrl rather than using api.
                val response = apiInitializer<AccountApi>(baseUrl).invoke()
                    .setPwd(phone, code, password)
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error("request() called e: $e")
                emit(Resource.Error())
            }
        }

    //	修改用户信息
    fun requestEditInfo(map: Map<String, String>) =
        liveData(Dispatchers.IO) {
            try {
                // The map is forwarded unchanged, so the caller decides which profile fields are
                // sent. An empty map still makes the request.
                val response = api.editInfo(map)
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error("request() called e: $e")
                emit(Resource.Error())
            }
        }

    //	获取区域区号
    fun requestAreaCode() =
        liveData(Dispatchers.IO) {
            try {
                // Both outcomes reach observers through the same Resource wrapper, so the UI can
                // handle this result the same way as the other requests.
                val response = api.getAreaCode()
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error("request() called e: $e")
                emit(Resource.Error())
            }
        }
}
