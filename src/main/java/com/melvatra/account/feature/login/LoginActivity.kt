/*
 * Runs the login page's flows, with every server reply going through handleResult and every
 * returned user through onLoggedIn. onCreate wires the buttons and asks the one-key SDK for phone
 * info; when the number is usable, the carrier auth page opens and its token goes to loginToken.
 * Otherwise the user sends an SMS code, then logs in with phone, code and areaCode, and both steps
 * check the phone first. WeChat sign-in sends an auth request and gets its answer later as a
 * WxAuthEvent on the EventBus, which this page joins in onCreate and leaves in onDestroy.
 */
package com.melvatra.account.feature.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import account.binding.AccountFormBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.comm.util.LogUtil
import com.app.comm.util.UserManager
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.config.EventReporter
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.account.api.UserViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.UserInfoChangedEvent
import event.WxAuthEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The login page. It first asks the one-key (carrier) login whether this device's number can be
 * used; when it can't, the page itself logs in by SMS code. It also leads to password login, the
 * area-code list and WeChat sign-in, and closes once a user is logged in.
 */
@Route(path = "/account/login")
class LoginActivity : BaseActivity() {

    companion object {
        private const val TAG = "LoginActivity"
        /**
         * Matched in onActivityResult, so only the area-code list's result changes areaCode.
         */
        private const val REQUEST_AREA_CODE = 1001

        /** The inviter id typed on the login page, sent along with an SMS-code login. */
        private var recommendId = ""

        /**
         * Holds the inviter id from the last login() that passed the phone and code checks. It
         * lives in the companion, so it outlives this page.
         */
        @JvmStatic
        fun getRecommendId(): String = recommendId
    }

    private lateinit var viewBinding: AccountFormBinding
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    /**
     * Used for both sending the code and logging in. checkPhone applies the 11-digit rule only
     * while this is still the default.
     */
    private var areaCode = DEFAULT_AREA_CODE

    override fun getTag(): String = TAG
    override fun getEventName(): String = "page_login_enter"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AccountFormBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Must be registered before WeChat or user-change events can arrive; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this)

        viewBinding.alphaImage.setOnClickListener { finish() }
        viewBinding.titleText.setOnClickListener {
            startActivityForResult(Intent(this, AreaCodeActivity::class.java), REQUEST_AREA_CODE)
        }
        viewBinding.primaryText.setOnClickListener { sendCode() }
        viewBinding.secondaryText.setOnClickListener { login() }
        viewBinding.container.setOnClickListener { startActivity(Intent(this, LoginPwdActivity::class.java)) }
        viewBinding.iconImage.setOnClickListener { requestWeChatAuth() }

        ShanYanConfig.initShanYanSDK()
        // When the number can't be used, nothing happens and the page stays on its SMS form.
        ShanYanConfig.getPhoneInfo { available ->
            if (available) openOneKeyLogin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_AREA_CODE && resultCode == Activity.RESULT_OK) {
            // A result without the extra keeps the current code.
            areaCode = data?.getStringExtra(AreaCodeActivity.KEY_AREA_CODE) ?: areaCode
            viewBinding.titleText.text = areaCode
        }
    }

    private fun sendCode() {
        val phone = viewBinding.phoneEditText.phoneNumber
        if (!checkPhone(phone, areaCode)) return
        EventReporter.reportEvent("page_login_code_send_click", emptyMap())
        // Each click makes a new request whose result is observed for this activity's lifetime.
        // handleResult first sees Loading, then Success or Error.
        viewModel.requestVerifyCode(phone, areaCode).observe(this) { result ->
            handleResult(result) { ToastUtils.showToast("验证码已发送") }
        }
    }

    private fun login() {
        val phone = viewBinding.phoneEditText.phoneNumber
        if (!checkPhone(phone, areaCode)) return
        val code = viewBinding.codeEditText.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtils.showToast("请输入验证码")
            return
        }
        // Read only once the checks pass; a null or blank field gives an empty id.
        recommendId = viewBinding.accountEditText.text?.toString()?.trim().orEmpty()
        EventReporter.reportEvent("page_login_code_login_click", emptyMap())
        viewModel.loginVerifyCode(phone, code, areaCode).observe(this) { result ->
            handleResult(result) { onLoggedIn(it) }
        }
    }

    private fun onLoggedIn(info: UserInfo?) {
        // A reply without a user or without a token counts as a failed login, so nothing is saved
        // and the page stays open.
        if (info == null || info.token.isEmpty()) {
            ToastUtils.showToast("登录失败，请稍后再试")
            return
        }
        UserManager.instance.saveUserInfo(info)
        ToastUtils.showToast("登录成功")
        finish()
    }

    /** Closes the page once a user is logged in, whichever page of the login did it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChangedEvent) {
        if (UserManager.instance.isLogin) finish()
    }

    private fun openOneKeyLogin() {
        // With no UI config, the one-key page is not opened.
        val config = ShanYanConfig.getLoginUiConfig(this) ?: return
        OneKeyLoginManager.getInstance().setAuthThemeConfig(config)
        // The first callback only logs how the auth page opened. The second carries the auth
        // outcome, and any code other than CODE_TOKEN_SUCCESS is ignored.
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code, result ->
            LogUtil.debug(TAG, "openLoginAuth() code = $code, result = $result")
        }) { code, result ->
            if (code == ShanYanConfig.CODE_TOKEN_SUCCESS) {
                // optString gives an empty token when the result has no "token" key.
                val token = JSONObject(result).optString("token")
                viewModel.loginToken(token).observe(this) { handleResult(it) { info -> onLoggedIn(info) } }
            }
        }
    }

    private fun requestWeChatAuth() {
        EventReporter.reportEvent("page_login_wechat_click", emptyMap())
        val api = WXAPIFactory.createWXAPI(this, null)
        if (!api.isWXAppInstalled) {
            ToastUtils.showToast("请先安装微信")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = TAG
        api.sendReq(req)
    }

    /**
     * WeChat's answer: the code goes to the server's WeChat login. An account bound to a phone is
     * logged in; one that is not goes on to bind a phone by SMS code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxAuthEvent(event: WxAuthEvent) {
        val code = event.code
        if (code.isNullOrEmpty()) {
            ToastUtils.showToast("微信授权已取消")
            return
        }
        viewModel.loginWeChat(code).observe(this) { result ->
            handleResult(result) { info ->
                if (info != null && info.token.isEmpty()) {
                    LoginVerifyCodeActivity.start(this, info)
                } else {
                    onLoggedIn(info)
                }
            }
        }
    }
}
