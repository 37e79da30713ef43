/*
 * Presents a bottom-anchored dialog for choosing between camera, album and an optional file
 * source, or cancelling. Each choice is turned into a type code (1, 2 or 4) that picks the
 * permissions to check. If they are already held, the matching listener callback runs and the
 * dialog dismisses. Otherwise a tip is shown first, and permissions are requested only after the
 * user agrees there. Create it through newInstance so the file option flag is stored in the
 * arguments.
 */
package com.dorraria.comm.dialog

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.comm.R
import com.dorraria.comm.base.BaseDialogFragment
import com.dorraria.comm.permission.PermissionUtilEx

class PhotoSwitchDialog : BaseDialogFragment(), View.OnClickListener {
    private var listener: SwitchListener? = null
    /**
     * Controls whether the file_layout row is visible. It stays false unless the arguments carry
     * true.
     */
    private var hasFile: Boolean = false

    fun setListener(listener: SwitchListener?) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        val id = v.id
        // Type codes 1 camera, 2 album and 4 file are shared with checkPermissionTip and
        // notifyResult, so a new option needs a code handled in both.
        when (id) {
            R.id.camera -> {
                checkPermissionTip(1)
            }
            R.id.album -> {
                checkPermissionTip(2)
            }
            R.id.file -> {
                checkPermissionTip(4)
            }
            R.id.cancel -> {
                listener?.onCancel()
                dismissSafely()
            }
        }
    }

    override fun getWindowAnimationStyle(): Int {
        return R.style.DialogBottomAnimation
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both yield false, for example when the dialog is
        // constructed directly instead of through newInstance.
        hasFile = arguments?.getBoolean(HAS_FILE, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_photo_switch, null)
        rootView.findViewById<View>(R.id.album)!!.setOnClickListener(this)
        rootView.findViewById<View>(R.id.camera)!!.setOnClickListener(this)
        rootView.findViewById<View>(R.id.file)!!.setOnClickListener(this)
        rootView.findViewById<View>(R.id.cancel)!!.setOnClickListener(this)
        val fileTxt = rootView.findViewById<View>(R.id.file_layout)!!
        if (hasFile) {
            fileTxt.visibility = View.VISIBLE
        } else {
            fileTxt.visibility = View.GONE
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the listener here means later permission results reach no caller.
        listener = null
    }

    private fun checkPermissionTip(type: Int) {
        // Only type 1 needs CAMERA. Album (2) and file (4) both check the storage permission set.
        val permissions = if (type == 1) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            PermissionUtilEx.STORAGE_PERMISSIONS
        }
        if (PermissionUtilEx.hasPermissions(*permissions)) {
            notifyResult(type)
        } else {
            // For example, camera gets request code 2, while album or file get 1.
            val requestCode = if (type == 1) 2 else 1
            // Show the tip first; the permissions are only requested once the user agrees
            PermissionUtilEx.showPermissionTip(activity, requestCode, { granted ->
                if (granted) {
                    PermissionUtilEx.requestPermissions(activity, permissions, object : PermissionUtilEx.PermissionCallback() {
                        override fun onDenied(permissions: List<String>) {
                            super.onDenied(permissions)
                            // A denial reports only onCancel and does not dismiss the dialog.
                            listener?.onCancel()
                        }

                        override fun onGranted(permissions: List<String>, lastGranted: Boolean) {
                            super.onGranted(permissions, lastGranted)
                            notifyResult(type)
                        }
                    })
                } else {
                    listener?.onCancel()
                }
            })
        }
    }


    private fun notifyResult(type: Int) {
        when (type) {
            1 -> {
                listener?.onCamera()
            }
            2 -> {
                listener?.onAlbum()
            }
            4 -> {
                listener?.onFile()
            }
        }
        // Dismisses after the callback even when no listener is set.
        dismissSafely()
    }

    private fun dismissSafely() {
        // Dismisses only while visible and not flagged destroyed. The state-loss variant avoids
        // the state-saved check, and any exception is printed and ignored.
        if (isVisible && !destroyed) {
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    interface SwitchListener {
        fun onCamera()
        fun onFile()
        fun onAlbum()
        fun onCancel()
    }

    companion object {
        private const val HAS_FILE = "hasFile"
        /**
         * Storing the flag in the arguments Bundle lets onCreate read it again after the fragment
         * is recreated.
         */
        fun newInstance(hasFile: Boolean): PhotoSwitchDialog {
            val args = Bundle()
            args.putBoolean(HAS_FILE, hasFile)
            val fragment = PhotoSwitchDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
