/*
 * Sends an SMS code and logs in with it; when started with a user, the same steps bind a phone to
 * that user. start puts the user into the intent, and onCreate reads it into info, which sets the
 * title and goes along with loginVerifyCode. A successful reply with a token is saved and closes
 * the page; the area code comes from the area-code list as on the main login page.
 */
package com.melvatra.account.feature.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import account.binding.PhoneEditLayoutBinding
import androidx.lifecycle.ViewModelProvider
import com.app.comm.util.UserManager
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.account.api.UserViewModel

/**
 * Login by SMS code, or, given the user of a sign-in that has no phone yet (WeChat), binding a
 * phone to it: the number, its code, and the login.
 */
class LoginVerifyCodeActivity : BaseActivity() {

    companion object {
        private const val TAG = "LoginVerifyCodeActivity"
        private const val KEY_INFO = "info"
        private const val REQUEST_AREA_CODE = 1001

        @JvmStatic
        fun start(context: Context, info: UserInfo?) {
            val intent = Intent(context, LoginVerifyCodeActivity::class.java)
            // A null info gives a plain SMS-code login; a non-null one makes this the bind page.
            intent.putExtra(KEY_INFO, info)
            if (context !is Activity) {
                // Android needs a new task to start an activity from a context that isn't an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var viewBinding: PhoneEditLayoutBinding
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    /**
     * Read once in onCreate and passed unchanged to every login attempt.
     */
    private var info: UserInfo? = null
    private var areaCode = DEFAULT_AREA_CODE

    override fun getTag(): String = TAG
    override fun getEventName(): String = "page_login_code_enter"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = PhoneEditLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        info = intent.getParcelableExtra(KEY_INFO)

        viewBinding.titleText.text = if (info != null) "绑定手机号" else "验证码登录"
        viewBinding.iconImage.contentDescription = if (info != null) "绑定" else "登录"
        viewBinding.alphaImage.setOnClickListener { finish() }
        viewBinding.subtitleText.setOnClickListener {
            startActivityForResult(Intent(this, AreaCodeActivity::class.java), REQUEST_AREA_CODE)
        }
        viewBinding.hintText.setOnClickListener { sendCode() }
        viewBinding.iconImage.setOnClickListener { login() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_AREA_CODE && resultCode == Activity.RESULT_OK) {
            // A result without the extra keeps the current code.
            areaCode = data?.getStringExtra(AreaCodeActivity.KEY_AREA_CODE) ?: areaCode
            viewBinding.subtitleText.text = areaCode
        }
    }

    private fun sendCode() {
        val phone = viewBinding.phoneEdit.phoneNumber
        if (!checkPhone(phone, areaCode)) return
        viewModel.requestVerifyCode(phone, areaCode).observe(this) { result ->
            handleResult(result) { ToastUtils.showToast("验证码已发送") }
        }
    }

    private fun login() {
        val phone = viewBinding.phoneEdit.phoneNumber
        if (!checkPhone(phone, areaCode)) return
        val code = viewBinding.textEdit.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) {
            ToastUtils.showToast("请输入验证码")
            return
        }
        // info travels with the phone and code, so the server can tell a bind from a new login.
        viewModel.loginVerifyCode(phone, code, areaCode, info).observe(this) { result ->
            handleResult(result) { user ->
                if (user == null || user.token.isEmpty()) {
                    ToastUtils.showToast("登录失败，请稍后再试")
                } else {
                    UserManager.instance.saveUserInfo(user)
                    ToastUtils.showToast("登录成功")
                    finish()
                }
            }
        }
    }
}
