/*
 * Turns text typed by the user into a QR code image, switching between an input mode and a result
 * mode. onCreate inflates the binding and wires the listeners. The text watcher keeps a character
 * counter in step with the input. onClick uses the image view's visibility as its only state flag:
 * hidden means generate, visible means reset.
 */
package com.melvatra.whale.feature.scan

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.bindings.ActivityQrBuildBinding
import com.dorraria.comm.base.BaseActivity
import com.app.comm.util.ClickUtil
import com.app.comm.util.LogUtil
import com.app.comm.util.ScreenUtil
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.whale.R
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase

class QRBuildActivity : BaseActivity(), View.OnClickListener {


    private lateinit var binding: ActivityQrBuildBinding


    private fun initListeners() {
        binding.tvAction.setOnClickListener(this)
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The counter shows the current length over 1000, and a null editable counts as 0,
                // so a cleared field reads 0/1000. The 1000 is only displayed here and is not
                // enforced by this code.
                binding.subtitleText.text = (editable?.length ?: 0).toString() + "/1000"
            }
        })
    }

    override fun onClick(v: View) {
        // When ClickUtil reports a double click, the tap is dropped before any mode is read.
        if (ClickUtil.isDoubleClick()) {
            return
        }
        if (v.id == R.id.tvAction) {
            // Visible means a code is showing, so this tap resets. Otherwise it generates.
            val flag = binding.ivQR.visibility == View.VISIBLE
            if (flag) {
                // Clearing the field also fires afterTextChanged, which brings the counter back to
                // 0/1000. The image is then hidden and the generate label restored.
                binding.input.setText("")
                binding.ivQR.visibility = View.GONE
                binding.tvAction.text = "生成二维码"
            } else {
                // Whitespace is trimmed before the empty check, so input of only spaces shows the
                // empty toast and builds nothing. The trimmed text is what gets encoded.
                val content = binding.input.text.toString().trim()
                if (content.isEmpty()) {
                    ToastUtils.showToast("二维码不能为空~")
                } else {
                    val type = HmsScanBase.QRCODE_SCAN_TYPE
                    // The same pixel value is used for width and height, so the bitmap is square.
                    val size = ScreenUtil.dp2px(300f)
                    // 定制二维码参数：白色背景、蓝色码、3像素外边距
                    val customizedOptions = HmsBuildBitmapOption.Creator()
                        .setBitmapBackgroundColor(Color.WHITE)
                        .setBitmapColor(Color.BLUE)
                        .setBitmapMargin(3)
                        .create()
                    // The view switches to result mode only on success. If buildBitmap throws, the
                    // exception is just logged, the image stays hidden and the label is unchanged,
                    // so the next tap tries again.
                    try {
                        val qrCodeBitmap = ScanUtil.buildBitmap(
                            content,
                            type,
                            size,
                            size,
                            customizedOptions
                        )
                        binding.ivQR.visibility = View.VISIBLE
                        binding.ivQR.setImageBitmap(qrCodeBitmap)
                        binding.tvAction.text = "重新生成"
                    } catch (e: Exception) {
                        LogUtil.debug("onClick() called with: e = $e")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initListeners, which reads the lateinit field.
        binding = ActivityQrBuildBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
    }
}
