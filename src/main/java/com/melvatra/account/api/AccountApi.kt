package com.melvatra.account.api

import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.melvatra.account.bean.AreaGroupInfo
import com.melvatra.account.bean.VerifyCodeBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The sign-in and account paths. Phone numbers go as "phoneNum", the international dialling code
 * as "code" and the SMS code as "smsCode"; a password goes in the form body, not the address.
 */
interface AccountApi {

    /** Sends an SMS code; a null image code is left out. */
    @POST("login/sendVerificationCode")
    suspend fun requestVerifyCode(
        @Query("phoneNum") phone: String,
        @Query("code") internationalCode: String,
        @Query("validateCode") imageCode: String?
    ): HttpResponse<VerifyCodeBean>

    @POST("login/sendVerificationCode")
    suspend fun postVerifyCode(@QueryMap params: Map<String, String>): HttpResponse<VerifyCodeBean>

    @POST
    suspend fun postUrl(@Url url: String, @QueryMap params: Map<String, String>): HttpResponse<VerifyCodeBean>

    /** Logs in (or signs up) by SMS code; the map carries the phone, the codes, WeChat, inviter and recommend fields. */
    @POST("login/loginPassport")
    suspend fun loginByCode(@QueryMap map: Map<String, String>): HttpResponse<UserInfo>

    @FormUrlEncoded
    @POST("login/passwordLogin")
    suspend fun loginPwd(@Field("phoneNum") phone: String, @Field("passWord") pwd: String): HttpResponse<UserInfo>

    @FormUrlEncoded
    @POST("login/passwordLogin")
    suspend fun loginByPassword(@FieldMap map: Map<String, String>): HttpResponse<UserInfo>

    /** Logs in with the token of the one-key (carrier) login. */
    @POST("login/shanyanLogin")
    suspend fun loginToken(@Query("accessToken") token: String, @QueryMap attr: Map<String, String>): HttpResponse<UserInfo>

    /** Logs in with the code of a WeChat authorisation; a WeChat account bound to no phone comes back without a token. */
    @POST("login/weChatLogin")
    suspend fun loginWeChat(@Query("wechatCode") code: String): HttpResponse<UserInfo>

    @POST("login/logout")
    suspend fun logout(): HttpResponse<SerialNothing>

    /** Deletes the account. */
    @POST("login/unsubscribe")
    suspend fun logoff(): HttpResponse<SerialNothing>

    @FormUrlEncoded
    @POST("login/resetPassword")
    suspend fun setPwd(
        @Field("phoneNum") phone: String,
        @Field("smsCode") code: String,
        @Field("password") password: String
    ): HttpResponse<UserInfo>

    @FormUrlEncoded
    @POST
    suspend fun resetPassword(@Url url: String, @FieldMap map: Map<String, String>): HttpResponse<UserInfo>

    @POST("user/updateUserInfo")
    suspend fun editInfo(@QueryMap map: Map<String, String>): HttpResponse<UserInfo>

    @POST("login/getCountryCode")
    suspend fun getAreaCode(): HttpResponse<List<AreaGroupInfo>>
}
