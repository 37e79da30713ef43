/*
 * Shows the cover, then either goes straight to start() when the agreement flag is stored or asks
 * first in a dialog that cannot be cancelled. start() runs AppStartup and leaves for the main
 * screen once the splash config request answers.
 */
package com.melvatra.provider.feature.splash

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import app.bindings.ActivityCoverBinding
import app.bindings.DialogPrivacyBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.app.comm.util.LogUtil
import com.app.comm.util.PreferenceUtil
import com.dorraria.comm.base.BaseActivity

/**
 * The launcher: shows the cover, asks for the privacy agreement on the first start, requests the
 * splash configuration and then opens the main screen.
 */
class SplashActivity : BaseActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCoverBinding.inflate(layoutInflater).root)
        // Only the agree button writes this flag, so a refusal brings the dialog back on the next
        // launch.
        if (PreferenceUtil.getBoolean("setting", "usepriv", false)) {
            start()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        val binding = DialogPrivacyBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        // Back and outside taps cannot dismiss it; disagree finishes the activity.
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvAgree.setOnClickListener {
            PreferenceUtil.putBoolean("setting", "usepriv", true)
            dialog.dismiss()
            start()
        }
        binding.tvDisagree.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    private fun start() {
        AppStartup.start(applicationContext)
        // Whatever value the request delivers is only logged; the main page then opens and this
        // activity finishes.
        viewModel.requestConfig().observe(this) { result ->
            LogUtil.debug(TAG, "requestConfig() result = $result")
            ARouter.getInstance().build(MAIN_PAGE).navigation(this)
            finish()
        }
    }

    companion object {
        private const val TAG = "SplashActivity"
        /**
         * Matches the route path of MainActivity.
         */
        const val MAIN_PAGE = "/main/mainPage"
    }
}
