/*
 * Shows and edits the settings page. Each row's click handler either opens another screen or
 * writes a preference and then redraws that row from the stored value. Sound, shake and
 * pronunciation live in the "setting" preference store and are read through the companion
 * functions, which other code can call without an instance. The theme is kept in
 * SdkManager.themeMode instead. onCreate wires the handlers and draws every row once, onResume
 * rechecks whether to show logout, and logout goes through UserViewModel and closes the page only
 * on success.
 */
package com.melvatra.account.feature.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.bindings.SettingBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.comm.util.AppUtil
import com.app.comm.util.CacheManager
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.SdkManager
import com.app.comm.util.UserManager
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.config.EventReporter
import com.dorraria.comm.config.PageRouter
import com.dorraria.comm.util.UpdateUtil
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.account.R
import com.melvatra.account.api.UserViewModel
import com.melvatra.account.feature.about.AboutActivity
import resource.Resource

/**
 * The settings: about, the cache, the domain panel, the rating dialog, the app's permissions, the
 * sound, the pronunciation and the shake switch, the theme, the version check and logout.
 */
@Route(path = "/account/setting")
class SettingActivity : BaseActivity() {

    /**
     * The readers below and the writers in this class must use the same store name "setting" and
     * the same keys, or a toggle writes one entry while the row reads another.
     */
    companion object {
        private const val TAG = "SettingActivity"

        /** The pronunciations the words are read in. */
        const val PRONOUNCE_AMERICAN = 1
        const val PRONOUNCE_ENGLISH = 2

        /**
         * Sound and shake default to true, so on a fresh install both rows show as on until the
         * user first taps them.
         */
        fun isSoundOn(): Boolean = PreferenceUtil.getBoolean("setting", "soundon", true)
        fun isShakeOn(): Boolean = PreferenceUtil.getBoolean("setting", "shakeon", true)
        /**
         * Falls back to PRONOUNCE_AMERICAN when nothing is stored. A stored value that matches
         * neither constant leaves both pronunciation options unselected in showPronounce.
         */
        fun getPronounce(): Int = PreferenceUtil.getInt("setting", "pronounce", PRONOUNCE_AMERICAN)
    }

    private lateinit var viewBinding: SettingBinding
    /**
     * Lazy, so the ViewModel is only fetched the first time logout needs it.
     * ViewModelProvider(this) scopes it to this activity.
     */
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun getTag(): String = TAG
    override fun getEventName(): String = "page_setting_enter"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any listener or show function touches it; reading the
        // lateinit field earlier throws.
        viewBinding = SettingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.barAbout.setOnClickListener { startActivity(Intent(this, AboutActivity::class.java)) }
        viewBinding.barCache.setOnClickListener { clearCache() }
        viewBinding.barDomain.setOnClickListener { PageRouter.gotoDomain() }
        viewBinding.barHaoPing.setOnClickListener { showHaoPing() }
        viewBinding.barPermission.setOnClickListener { openPermissionSettings() }
        // Toggles by writing the negation of the stored value and then redrawing from storage, so
        // the row always shows what was actually saved. For example, stored true becomes false and
        // the row then reads "关闭".
        viewBinding.barSound.setOnClickListener {
            PreferenceUtil.putBoolean("setting", "soundon", !isSoundOn())
            showSound()
        }
        viewBinding.barShake.setOnClickListener {
            PreferenceUtil.putBoolean("setting", "shakeon", !isShakeOn())
            showShake()
        }
        // Each pronunciation or theme tap stores the choice and then redraws the whole group, so
        // the previously chosen option is unselected in the same step.
        viewBinding.tvAmerican.setOnClickListener { setPronounce(PRONOUNCE_AMERICAN) }
        viewBinding.tvEnglish.setOnClickListener { setPronounce(PRONOUNCE_ENGLISH) }
        viewBinding.tvThemeLight.setOnClickListener { setThemeMode(SdkManager.THEME_LIGHT) }
        viewBinding.tvThemeNight.setOnClickListener { setThemeMode(SdkManager.THEME_NIGHT) }
        viewBinding.tvThemeSystem.setOnClickListener { setThemeMode(SdkManager.THEME_SYSTEM) }
        viewBinding.barVersion.setOnClickListener { UpdateUtil.instance.checkAndOffer(this) }
        viewBinding.tvLogout.setOnClickListener { logout() }

        // The version and cache-size values are set once here. The cache value is refreshed again
        // only after clearCache.
        viewBinding.barVersion.setValue(AppUtil.getVersionName())
        viewBinding.barCache.setValue(CacheManager.getCacheSize(this))
        // Draws every preference-backed row from its current stored value before the user can
        // interact with the page.
        showSound()
        showShake()
        showPronounce()
        showTheme()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once in onCreate, so a change in login state made
        // while this page was in the background shows when it returns.
        viewBinding.tvLogout.visibility = if (UserManager.instance.isLogin) View.VISIBLE else View.GONE
    }

    private fun clearCache() {
        // The size is read back after clearing rather than being set to zero, so anything the
        // clear left behind is still counted.
        CacheManager.clearIntExtCache(this)
        viewBinding.barCache.setValue(CacheManager.getCacheSize(this))
        ToastUtils.showToast("缓存已清除")
    }

    private fun showHaoPing() {
        EventReporter.reportEvent("page_setting_haoping_click", emptyMap())
        // The safe cast means that if the route yields null or anything other than a
        // DialogFragment, no dialog is shown and nothing fails.
        val dialog = ARouter.getInstance().build("/account/haoPing").navigation(this) as? DialogFragment
        dialog?.show(supportFragmentManager, "HaoPingDialog")
    }

    private fun openPermissionSettings() {
        // The "package" URI built from this app's package name opens the system details page for
        // this app only.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        startActivity(intent)
    }

    private fun setPronounce(pronounce: Int) {
        PreferenceUtil.putInt("setting", "pronounce", pronounce)
        showPronounce()
    }

    private fun setThemeMode(mode: Int) {
        // The selection is redrawn by reading themeMode back from SdkManager, not from the mode
        // argument.
        SdkManager.themeMode = mode
        showTheme()
    }

    private fun showSound() {
        viewBinding.barSound.setValue(if (isSoundOn()) "开启" else "关闭")
    }

    private fun showShake() {
        viewBinding.ivSwitchShake.isSelected = isShakeOn()
    }

    private fun showPronounce() {
        // The stored value is compared with each constant in turn. With 2 stored, tvAmerican is
        // unselected and tvEnglish is selected.
        select(viewBinding.tvAmerican, getPronounce() == PRONOUNCE_AMERICAN)
        select(viewBinding.tvEnglish, getPronounce() == PRONOUNCE_ENGLISH)
    }

    private fun showTheme() {
        val mode = SdkManager.themeMode
        select(viewBinding.tvThemeLight, mode == SdkManager.THEME_LIGHT)
        select(viewBinding.tvThemeNight, mode == SdkManager.THEME_NIGHT)
        select(viewBinding.tvThemeSystem, mode == SdkManager.THEME_SYSTEM)
    }

    /**
     * Sets both the selected state and the text colour, so a selected option gets
     * account_on_primary and every other option gets account_text.
     */
    private fun select(view: TextView, selected: Boolean) {
        view.isSelected = selected
        view.setTextColor(ResUtils.getColor(if (selected) R.color.account_on_primary else R.color.account_text))
    }

    private fun logout() {
        EventReporter.reportEvent("page_setting_logout_click", emptyMap())
        // The observer, owned by this activity, runs for each value the request emits. Only
        // Success and Error act; any other Resource value is ignored.
        viewModel.requestLogout().observe(this) { result ->
            if (result is Resource.Success) {
                // Resets "setltlgn" to 0 and clears the user info before finish, so the stored
                // state changes even though the page then closes.
                PreferenceUtil.putInt("setting", "setltlgn", 0)
                UserManager.instance.clearUserInfo()
                ToastUtils.showToast("已退出登录")
                finish()
            } else if (result is Resource.Error) {
                ToastUtils.showToast(result.message)
            }
        }
    }
}
