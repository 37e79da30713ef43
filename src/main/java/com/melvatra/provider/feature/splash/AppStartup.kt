package com.melvatra.provider.feature.splash

import android.content.Context
import app.api.ApiConfig
import com.app.comm.util.OfflineFileUtil
import com.app.comm.util.UserManager
import com.app.pay.BJPayConst
import com.app.pay.PayManager
import com.melvatra.database.util.QuestionResultUtil
import event.UserInfoChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * What the app sets up at its start, once the privacy agreement is given: the pay module, and the
 * work that waits for a signed-in user (the pay login, the offline pages, the answers kept while
 * signed out), done at once when a user is signed in and again whenever one signs in.
 */
object AppStartup {

    /** The token the signed-in work last ran for. */
    private var signedInToken = ""

    fun start(context: Context) {
        PayManager.init(context)
        PayManager.setAppType(BJPayConst.AppType.APP_STUDENT, ApiConfig.paySignKey)
        // The reset makes the signed-in work run again on every start, even for the same token.
        signedInToken = ""
        // EventBus refuses a second registration of the same subscriber, so a repeated start must
        // not register again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Covers a user who is already signed in when the app starts.
        onUserInfoChanged(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChangedEvent?) {
        val token = UserManager.instance.token
        // Events that leave the token unchanged do nothing, so the work runs once per token.
        if (token == signedInToken) return
        signedInToken = token
        // Sign-out is recorded as an empty token. The next sign-in then differs from it and runs
        // the work again, even for the same user.
        if (token.isEmpty()) return
        PayManager.initWithToken(ApiConfig.payAppKey, token)
        OfflineFileUtil.instance.requestOfflineFile()
        QuestionResultUtil.uploadPendingResults()
    }
}
