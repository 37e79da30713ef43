/*
 * Displays a text string handed over by another screen and lets the user copy it with a tap.
 * launch puts the text under the "string" extra, onCreate reads that same key into the TextView,
 * and a click passes the displayed text to copyText. The key used in launch and in onCreate must
 * stay identical.
 */
package com.melvatra.whale.feature.scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorraria.comm.base.BaseActivity
import com.app.comm.util.ClipboardUtil
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.whale.R

class ScanResultActivity : BaseActivity() {

    private fun copyText(tvContent: TextView, view: View) {
        // This copies the displayed text, trimmed. If the extra was missing, the view is empty and
        // an empty string is copied.
        val text = tvContent.text.toString().trim()
        // 调用复制文本到剪贴板的Util方法
        ClipboardUtil.copy(text)
        ToastUtils.showToast("复制成功")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_result)
        val content = intent.getStringExtra("string")
        val tvContent = findViewById<TextView>(R.id.tvContent)
        tvContent.text = content
        // 点击文本可复制到剪贴板中
        tvContent.setOnClickListener {
            copyText(tvContent, it)
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, msg: String) {
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the
            // application context.
            context.startActivity(
                Intent(
                    context,
                    ScanResultActivity::class.java
                )
                    .putExtra("string", msg)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
