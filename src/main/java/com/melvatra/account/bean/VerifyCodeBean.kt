package com.melvatra.account.bean

import kotlinx.serialization.Serializable

/**
 * The answer to sending an SMS code: the number it went to.
 */
@Serializable
data class VerifyCodeBean(val phoneNum: String = "")
