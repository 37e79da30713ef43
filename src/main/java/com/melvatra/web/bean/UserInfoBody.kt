package com.melvatra.web.bean

import com.dorraria.comm.bean.UserInfo
import kotlinx.serialization.Serializable

/** Tells the page that the user changed, with the user now saved. */
@Serializable
data class UserInfoBody(val action: String, val userInfo: UserInfo)
