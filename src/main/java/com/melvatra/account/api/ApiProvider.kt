package com.melvatra.account.api

import com.dorraria.comm.httpclient.HttpClient

/**
 * api provider.
 *
 * Creates the account API via [HttpClient].
 */
internal object ApiProvider : () -> AccountApi {
    /**
     * Asks the lazily created shared client for a fresh AccountApi on each call.
     */
    override operator fun invoke(): AccountApi {
        return HttpClient.instance.createService(AccountApi::class.java)
    }
}
