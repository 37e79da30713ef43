package com.melvatra.account.bean

import kotlinx.serialization.Serializable

/**
 * The operation book the server keeps for the user: its title and the page that shows it.
 */
@Serializable
data class OperationBookBean(val title: String = "", val url: String = "")
