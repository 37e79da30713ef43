/*
 * Starts the scan kit's camera view only once camera permission is held, with its scan area set to
 * the centred window, and then passes each activity lifecycle step on to it. A live scan and a
 * picture picked from the album both end in showResult. showResult takes the first code's text,
 * opens ScanResultActivity with it and closes this screen, or else shows a toast and stays. The
 * torch button and the lifecycle steps check that the camera view exists, because it is not built
 * while permission is pending or refused.
 */
package com.melvatra.whale.feature.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.bindings.ActivityScanBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.comm.util.LogUtil
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.permission.PermissionUtilEx
import com.dorraria.comm.util.toast.ToastUtils
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.melvatra.whale.R

/**
 * Scans a QR code through the scan kit's camera view inside the scan window, or reads one from a
 * picture picked in the album, and shows the text on ScanResultActivity.
 */
@Route(path = "/app/scan")
class ScanActivity : BaseActivity() {

    private lateinit var binding: ActivityScanBinding
    /**
     * Built in startCamera and left uninitialised while permission is pending or refused, which
     * every use checks.
     */
    private lateinit var remoteView: RemoteView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }
        binding.ivLight.setOnClickListener {
            // Taps before the camera view exists do nothing.
            if (!::remoteView.isInitialized) return@setOnClickListener
            remoteView.switchLight()
            // The button's selected state follows the light state the kit reports after the
            // switch.
            binding.ivLight.isSelected = remoteView.getLightStatus()
        }
        binding.ivPhoto.setOnClickListener { pickPhoto() }
        // The line animation starts at once, even while the camera still waits for permission.
        startScanLine()
        askCamera(savedInstanceState)
    }

    /** The camera starts once its permission is granted, asked as the feedback's camera asks it. */
    private fun askCamera(savedInstanceState: Bundle?) {
        val camera = arrayOf(Manifest.permission.CAMERA)
        // Already granted: the camera starts at once with the saved state given to onCreate.
        if (PermissionUtilEx.hasPermissions(*camera)) {
            startCamera(savedInstanceState)
            return
        }
        // One toast serves both refusals: declining the tip and denying the system request.
        val denied = { ToastUtils.showToast(getString(R.string.permission_denied_hint, getString(R.string.permission_name_camera))) }
        // The tip comes first, and the system request follows only if the user agrees to it.
        PermissionUtilEx.showPermissionTip(this, 2) { agreed ->
            if (!agreed) denied()
            else PermissionUtilEx.requestPermissions(this, camera, object : PermissionUtilEx.PermissionCallback() {
                // Granted here, the camera starts with no saved state.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) = startCamera(null)
                override fun onDenied(permissions: List<String>) = denied()
            })
        }
    }

    private fun startCamera(savedInstanceState: Bundle?) {
        // The scan window is centred on the screen, as the layout centres layoutWindow.
        val metrics = resources.displayMetrics
        // SCAN_FRAME_SIZE is in dp. At density 3 on a 1080 by 2340 screen, frameSize is 720, left
        // is 180 and top is 810, which gives Rect(180, 810, 900, 1530).
        val frameSize = (SCAN_FRAME_SIZE * metrics.density).toInt()
        val left = (metrics.widthPixels - frameSize) / 2
        val top = (metrics.heightPixels - frameSize) / 2
        // The bounding box and the QR-only format narrow what the kit reads to QR codes within
        // that square.
        remoteView = RemoteView.Builder()
            .setContext(this)
            .setBoundingBox(Rect(left, top, left + frameSize, top + frameSize))
            .setFormat(HmsScanBase.QRCODE_SCAN_TYPE)
            .build()
        // Each result goes to showResult, which closes the screen on the first readable text.
        remoteView.setOnResultCallback { result -> showResult(result) }
        // The kit's view gets onCreate before it is added and before any start or resume reaches
        // it.
        remoteView.onCreate(savedInstanceState)
        binding.flContent.addView(
            remoteView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        // Granted after the screen came up, the camera catches up with it.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) remoteView.onStart()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) remoteView.onResume()
    }

    /** The line runs down the scan window again and again. */
    private fun startScanLine() {
        // Only Y moves, from the top down by one full height of the line's parent.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f
        )
        animation.duration = SCAN_LINE_DURATION
        animation.repeatCount = Animation.INFINITE
        // RESTART jumps back to the top after each pass instead of running back up.
        animation.repeatMode = Animation.RESTART
        animation.interpolator = LinearInterpolator()
        binding.ivScanLine.startAnimation(animation)
    }

    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The picked image comes back in onActivityResult under REQUEST_CODE_PHOTO.
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Another request, a cancelled pick or a missing URI ends here with no message.
        if (requestCode != REQUEST_CODE_PHOTO || resultCode != Activity.RESULT_OK || uri == null) {
            return
        }
        try {
            // A picture that cannot be opened gives a null stream and so a null bitmap.
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            // Photo mode is set because the kit reads a still picture here, not camera frames.
            val options = HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                .setPhotoMode(true)
                .create()
            // The same showResult handles a photo as a live scan, so an empty decode gets the same
            // toast.
            showResult(ScanUtil.decodeWithBitmap(this, bitmap, options))
        } catch (e: Exception) {
            // Any error while opening, decoding or reading the picture is logged and gets the same
            // toast as a picture with no code.
            LogUtil.error(TAG, "onActivityResult() called with: e = $e")
            ToastUtils.showToast("未识别到二维码")
        }
    }

    private fun showResult(result: Array<HmsScan>?) {
        // Only the first code counts. A null or empty array, or an empty value, shows the toast
        // and keeps the scanner open.
        val text = result?.firstOrNull()?.getOriginalValue()
        if (text.isNullOrEmpty()) {
            ToastUtils.showToast("未识别到二维码")
            return
        }
        ScanResultActivity.launch(this, text)
        // Finishing after the launch keeps Back on the result screen from returning to the
        // scanner.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Each step reaches the kit's view only once it exists, and startCamera catches up on the
        // steps already passed.
        if (::remoteView.isInitialized) remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (::remoteView.isInitialized) remoteView.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (::remoteView.isInitialized) remoteView.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (::remoteView.isInitialized) remoteView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endless scan line as the screen goes.
        binding.ivScanLine.clearAnimation()
        // Releases the kit's view, if the camera was ever started.
        if (::remoteView.isInitialized) remoteView.onDestroy()
    }

    companion object {
        private const val TAG = "ScanActivity"
        private const val REQUEST_CODE_PHOTO = 0x1001
        /**
         * Side of the scan window in dp, turned into pixels in startCamera.
         */
        private const val SCAN_FRAME_SIZE = 240
        /**
         * Milliseconds for one pass of the scan line.
         */
        private const val SCAN_LINE_DURATION = 2000L
    }
}
