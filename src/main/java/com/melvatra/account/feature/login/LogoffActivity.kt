/*
 * Lets a signed-in user delete their account only after typing an exact confirmation phrase. The
 * activity registers itself as the input's TextWatcher, and each edit compares the whole text with
 * msg to enable or disable the submit view. A submit tap that is not filtered out as a double
 * click reports an event and observes the view model's logoff request. On success it shows a
 * toast, resets a stored preference and clears the user info; on error it shows the error's
 * message.
 */
package com.melvatra.account.feature.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.config.EventReporter
import com.app.comm.util.ClickUtil
import com.app.comm.util.LogUtil
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.UserManager
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.account.AccountResources
import com.melvatra.account.api.UserViewModel
import resource.Resource

class LogoffActivity : BaseActivity(), TextWatcher {
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    /**
     * The input must match this exactly, so extra spaces or any other character keep the button
     * disabled.
     */
    private val msg = "我确认注销账号"

    override fun getEventName() = "page_logoff_enter"

    private lateinit var tvAction: TextView
    private lateinit var etContent: EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AccountResources.LayoutResourceIds.activityLogoff)
        initViews()
    }

    private fun initViews() {
        tvAction = findViewById<TextView>(AccountResources.ResourceIds.tvAction)!!
        // Starts disabled so nothing can be submitted until afterTextChanged sees a matching
        // phrase.
        tvAction.isEnabled = false
        tvAction.setOnClickListener {
            if (ClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            EventReporter.reportEvent("page_logoff_submit_click", emptyMap())
            requestLogoff()
        }
        etContent = findViewById<EditText>(AccountResources.ResourceIds.etContent)!!
        // Registered after tvAction is assigned, because afterTextChanged writes to tvAction.
        etContent.addTextChangedListener(this)


    }

    private fun requestLogoff() {
        viewModel.requestLogoff().observe(this) {
            handleLogoffResult(it)
        }
    }

    /**
     * A null result, or any Resource type other than Success and Error, falls through both
     * branches and does nothing.
     */
    private fun handleLogoffResult(result: Resource<Any?>?) {
        if (result is Resource.Success) {
            ToastUtils.showToast("注销成功")
            // Writes 0 under key "setltlgn" in the "setting" store before the user info is
            // cleared.
            PreferenceUtil.putInt("setting", "setltlgn", 0)
            UserManager.instance.clearUserInfo()
        } else if (result is Resource.Error) {
            ToastUtils.showToast(result.message)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {

        // For example, the phrase followed by a trailing space is not equal, so the button is
        // disabled again.
        val equals = s.toString() == msg

        LogUtil.debug("afterTextChanged() called s: $s,  equals = $equals")
        tvAction.isEnabled = equals
    }
}
