package com.app.comm.util

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dorraria.comm.base.BaseActivity

/**
 * Asks for the code of the server's captcha and hands it to [onCode].
 */
object ImageCheckUtil {

    fun showDialog(activity: BaseActivity, captchaId: String, onCode: (String) -> Unit) {
        val input = EditText(activity)
        AlertDialog.Builder(activity)
            .setTitle("请输入验证码")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val code = input.text.toString().trim()
                // Blank input closes the dialog without calling onCode; the code is passed
                // trimmed. Cancel never calls onCode.
                if (code.isNotEmpty()) onCode(code)
            }
            .show()
    }
}
