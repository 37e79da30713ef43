package com.dorraria.comm.config

import com.alibaba.android.arouter.launcher.ARouter

/** Opens the app's tool screens by their ARouter paths. */
object PageRouter {

    fun gotoDomain() {
        // Takes no context, so the start is tied to no caller's activity.
        ARouter.getInstance().build("/app/domain").navigation()
    }
}
