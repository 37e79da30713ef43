/*
 * Answers connectivity questions from the capabilities of the active network; without a
 * connectivity service or an active network, every answer is the no-network one.
 */
package com.dorraria.comm.util.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.app.comm.util.ResUtils

object NetworkUtil {

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        // activeNetwork can be null when nothing is connected; returning null here makes callers
        // report no network.
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

    /** "wifi", "mobile", "ethernet", "other", or "none" without a network. */
    @JvmStatic
    fun getNetworkType(): String {
        val caps = capabilities(ResUtils.getContext()) ?: return "none"
        // The order decides the answer for a network with several transports: Wi-Fi is reported
        // before cellular, and cellular before ethernet.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}
