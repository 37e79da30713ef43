package com.app.comm.util

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.dorraria.comm.util.toast.ToastUtils
import events.NetConnectEvent
import org.greenrobot.eventbus.EventBus

/**
 * Starts what the app needs at its start (routing, toasts, the crash handler, the network watch), and keeps the
 * app's theme mode (light, night or following the system).
 */
object SdkManager {

    /**
     * Stored values. Any other stored number is treated as THEME_SYSTEM.
     */
    const val THEME_LIGHT = 1
    const val THEME_NIGHT = 2
    const val THEME_SYSTEM = 3

    /** The chosen theme mode, one of THEME_LIGHT, THEME_NIGHT, THEME_SYSTEM. */
    var themeMode: Int
        get() = PreferenceUtil.getInt("setting", "thememode", THEME_SYSTEM)
        set(value) {
            // Saved first, since applyThemeMode reads the mode back from preferences.
            PreferenceUtil.putInt("setting", "thememode", value)
            applyThemeMode()
        }

    fun init() {
        ARouter.init(ResUtils.getApplication())
        ToastUtils.initToaster()
        // CrashHandler.init must run once: a second call would make it its own predecessor.
        if (Thread.getDefaultUncaughtExceptionHandler() !is CrashHandler) {
            CrashHandler.getInstance().init()
        }
        applyThemeMode()
        // A page that failed to load reloads when the network comes back (NetConnectEvent).
        (ResUtils.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            object : ConnectivityManager.NetworkCallback() {
                // Fires for each network that becomes available, including one already up at
                // registration. NetConnectEvent(true) may therefore be posted more than once.
                override fun onAvailable(network: Network) = EventBus.getDefault().post(NetConnectEvent(true))
            })
    }

    /**
     * Unknown modes fall back to following the system.
     */
    private fun applyThemeMode() {
        AppCompatDelegate.setDefaultNightMode(
            when (themeMode) {
                THEME_LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                THEME_NIGHT -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /** Whether the status bar takes dark icons, as on a light theme. */
    fun getLightColor(): Boolean = !isNightMode()

    /**
     * In system mode this reads the current configuration, so the answer follows the device
     * setting at call time.
     */
    fun isNightMode(): Boolean = when (themeMode) {
        THEME_LIGHT -> false
        THEME_NIGHT -> true
        else -> ResUtils.getContext().resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
