/*
 * Switches one form between password login and the first step of a password reset, with resetMode
 * deciding what the back, action and footer views do. Login checks the phone and password, then
 * saves the returned user and closes. The reset sends a code to the phone, then replaces the
 * content with a new-password page built from the form's phone and code. A successful reset
 * switches back to login mode.
 */
package com.melvatra.account.feature.login

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import account.binding.FormBinding
import account.binding.InputFormBinding
import androidx.lifecycle.ViewModelProvider
import com.app.comm.util.UserManager
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.account.api.UserViewModel

/**
 * Login by phone and password, and the password reset it leads to: the phone and its SMS code on
 * the same form, then the new password on its own page.
 */
class LoginPwdActivity : BaseActivity() {

    companion object {
        private const val TAG = "LoginPwdActivity"
    }

    private lateinit var viewBinding: FormBinding
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    /**
     * false means the form logs in and the input field holds the password; true means it holds the
     * reset code.
     */
    private var resetMode = false

    override fun getTag(): String = TAG
    override fun getEventName(): String = "page_login_password_enter"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = FormBinding.inflate(layoutInflater)
        showForm()

        // In reset mode, back returns to login instead of closing.
        viewBinding.alphaIcon.setOnClickListener { if (resetMode) showLoginMode() else finish() }
        viewBinding.clearIcon.setOnClickListener { viewBinding.phoneInput.setText("") }
        viewBinding.trailingIcon.setOnClickListener { togglePassword(viewBinding.inputField) }
        viewBinding.messageText.setOnClickListener { sendResetCode() }
        // The same button logs in or moves on to the new-password step, depending on the mode.
        viewBinding.actionText.setOnClickListener { if (resetMode) showNewPassword() else login() }
        viewBinding.footerText.setOnClickListener { if (resetMode) showLoginMode() else showResetMode() }
    }

    private fun showForm() {
        // Re-setting the same binding's root keeps everything typed into the form, so returning
        // from the new-password page shows the phone and code again.
        setContentView(viewBinding.root)
    }

    private fun showLoginMode() {
        resetMode = false
        showForm()
        viewBinding.titleText.text = "密码登录"
        // Clearing the field stops a reset code from being shown as a password, and the reverse
        // happens in showResetMode.
        viewBinding.inputField.setText("")
        viewBinding.inputField.hint = "请输入密码"
        viewBinding.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        viewBinding.trailingIcon.visibility = View.VISIBLE
        viewBinding.messageText.visibility = View.GONE
        viewBinding.actionText.text = "登录"
        viewBinding.footerText.text = "忘记密码"
    }

    private fun showResetMode() {
        resetMode = true
        viewBinding.titleText.text = "重置密码"
        viewBinding.inputField.setText("")
        viewBinding.inputField.hint = "请输入验证码"
        viewBinding.inputField.inputType = InputType.TYPE_CLASS_NUMBER
        viewBinding.trailingIcon.visibility = View.GONE
        viewBinding.messageText.visibility = View.VISIBLE
        viewBinding.actionText.text = "下一步"
        viewBinding.footerText.text = "密码登录"
    }

    private fun togglePassword(editText: EditText) {
        // Masks out the class bits and compares only the variation. For example, TYPE_CLASS_TEXT
        // or TYPE_TEXT_VARIATION_PASSWORD counts as hidden and becomes
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
        val hidden = editText.inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.inputType = InputType.TYPE_CLASS_TEXT or
                if (hidden) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Changing inputType can move the cursor, so it is put back at the end of the text.
        editText.setSelection(editText.text?.length ?: 0)
    }

    private fun login() {
        val phone = viewBinding.phoneInput.phoneNumber
        // Password login always uses the mainland code, so the 11-digit rule always applies here.
        if (!checkPhone(phone, DEFAULT_AREA_CODE)) return
        val password = viewBinding.inputField.text?.toString().orEmpty()
        if (password.isEmpty()) {
            ToastUtils.showToast("请输入密码")
            return
        }
        viewModel.loginPwd(phone, password).observe(this) { result ->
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

    private fun sendResetCode() {
        val phone = viewBinding.phoneInput.phoneNumber
        if (!checkPhone(phone, DEFAULT_AREA_CODE)) return
        viewModel.requestVerifyCodeTest(phone).observe(this) { result ->
            handleResult(result) { ToastUtils.showToast("验证码已发送") }
        }
    }

    /** The second step of the reset: the new password for the phone and code on the form. */
    private fun showNewPassword() {
        val phone = viewBinding.phoneInput.phoneNumber
        if (!checkPhone(phone, DEFAULT_AREA_CODE)) return
        // In reset mode the input field holds the SMS code, not a password.
        val code = viewBinding.inputField.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) {
            ToastUtils.showToast("请输入验证码")
            return
        }
        // phone and code are captured here, so later edits to the form don't reach the request the
        // save button sends.
        val page = InputFormBinding.inflate(layoutInflater)
        setContentView(page.root)
        // Going back shows the form without changing resetMode, so the form is still in reset
        // mode.
        page.leadIcon.setOnClickListener { showForm() }
        page.trailIcon.setOnClickListener { togglePassword(page.inputEdit) }
        page.hintText.setOnClickListener {
            val password = page.inputEdit.text.toString()
            if (password.isEmpty()) {
                ToastUtils.showToast("请输入新密码")
                return@setOnClickListener
            }
            viewModel.requestSetPwdTest(phone, code, password).observe(this) { result ->
                handleResult(result) {
                    ToastUtils.showToast("密码已重置，请重新登录")
                    // After a reset the user must log in again with the new password on the login
                    // form.
                    showLoginMode()
                }
            }
        }
    }
}
