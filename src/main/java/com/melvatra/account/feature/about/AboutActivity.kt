/*
 * Presents a screen of tappable entries that open web pages, start the logoff screen or reveal
 * build settings, reporting an analytics event for each web-page and logoff tap. onCreate inflates
 * the binding and then registers this activity as the one click listener for six views. onClick
 * dispatches on the tapped view's id, so a view whose id matches no case does nothing. The
 * build-settings toast relies on the count field, which keeps a rolling window of click times
 * across separate taps.
 */
package com.melvatra.account.feature.about

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import account.binding.PropertyListBinding2
import com.app.comm.util.ChannelUtil
import com.app.comm.util.LogUtil
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.account.AccountResources
import com.melvatra.account.feature.login.LogoffActivity
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.config.AppConfig
import com.dorraria.comm.config.AppRouter
import com.dorraria.comm.config.EventReporter

class AboutActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val TAG = "AboutActivity"
    }

    override fun getTag(): String = TAG
    override fun getEventName(): String = "page_about_enter"

    private lateinit var viewBinding: PropertyListBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = PropertyListBinding2.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Listeners are bound only after setContentView, once the binding's views exist.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        viewBinding.fourthProperty.setOnClickListener(this)
        viewBinding.thirdProperty.setOnClickListener(this)
        viewBinding.secondProperty.setOnClickListener(this)
        viewBinding.firstProperty.setOnClickListener(this)
        viewBinding.topDivider.setOnClickListener(this)
        viewBinding.bottomDivider.setOnClickListener(this)
    }

    /**
     * A null view gives a null id, which matches no branch, so the tap is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            AccountResources.ResourceIds.idUserAgreement -> {
                AppRouter.gotoWebPage(this, "https://docs.example/user-agreement.html")
                EventReporter.reportEvent("page_about_protocol_user_click", emptyMap())
            }
            AccountResources.ResourceIds.idPrivacy -> {
                AppRouter.gotoWebPage(this, "https://docs.example/privacy.html")
                EventReporter.reportEvent("page_about_protocol_private_click", emptyMap())
            }
            AccountResources.ResourceIds.idChild -> {
                AppRouter.gotoWebPage(this, "https://docs.example/child.html")
                EventReporter.reportEvent("page_about_protocol_child_click", emptyMap())
            }
            AccountResources.ResourceIds.idLogoff -> {
                // The logoff screen opens on top of this one, which stays in the back stack.
                startActivity(Intent(this, LogoffActivity::class.java))
                EventReporter.reportEvent("page_about_login_off_click", emptyMap())
            }
            AccountResources.ResourceIds.idAppEnv -> {
                showAppEnvironment()
            }
        }
    }

    // Timestamps of the last three clicks on the environment entry.
    private val count = LongArray(3)

    // Shows the build environment once three clicks land within two seconds.
    private fun showAppEnvironment() {
        try {
            // Shifts the stored times left by one, dropping the oldest, so the newest can take the
            // last slot.
            System.arraycopy(count, 1, count, 0, count.size - 1)
            count[count.size - 1] = SystemClock.uptimeMillis()
            // Example: taps at 10000, 10800 and 11500 ms give 11500 - 10000 = 1500, under 2000, so
            // the toast shows. Until three taps have been made, count[0] is still 0, so the test
            // compares against the full uptime.
            if (count[count.size - 1] - count[0] < 2000L) {
                ToastUtils.showToast(
                    "CHANNEL        = ${ChannelUtil.getChannel()} \n" +
                            "IS_DEBUG       = false \n" +
                            "IS_BUILD_DEBUG = false \n" +
                            "PRINT_LOG      = ${AppConfig.PRINT_LOG} \n" +
                            "SAVE_LOG       = ${AppConfig.SAVE_LOG} \n" +
                            "UPLOAD_LOG     = ${AppConfig.UPLOAD_LOG} \n" +
                            "API_MODE       = 1"
                )
            }
        } catch (e: Exception) {
            // An exception from the toast or the config reads is logged and swallowed instead of
            // propagating out of the click handler.
            LogUtil.debug("showAppEnvironment() called e: $e")
        }
    }
}
