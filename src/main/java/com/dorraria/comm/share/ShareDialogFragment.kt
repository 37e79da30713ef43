/*
 * The dialog reads its ShareInfo from the arguments and keeps an optional bitmap and a listener as
 * plain fields. Its single item chooses between sharing an image and sharing a link. When the
 * arguments hold no info, a default ShareInfo() is used.
 */
package com.dorraria.comm.share

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.app.comm.R
import com.dorraria.comm.base.BaseDialogFragment

/**
 * Lets the user pick where to share: the system share sheet, or cancel.
 */
class ShareDialogFragment : BaseDialogFragment() {

    /**
     * The listener is not kept in the arguments, so after recreation it is null until it is set
     * again.
     */
    private var listener: ShareHelper.ShareListener? = null
    private var image: Bitmap? = null

    fun setListener(listener: ShareHelper.ShareListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val info = requireArguments().getParcelable<ShareInfo>(KEY_INFO) ?: ShareInfo()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.share_title)
            .setItems(arrayOf(getString(R.string.share_system))) { _, _ ->
                val bitmap = image
                // Example: with no bitmap but picCount 2, the image path is still taken; with no
                // bitmap and picCount 0, the link is shared.
                if (bitmap != null || info.picCount > 0) {
                    ShareHelper.shareImage(requireActivity(), info, bitmap, listener)
                } else {
                    ShareHelper.shareLink(info, listener)
                }
            }
            .setNegativeButton(R.string.share_cancel, null)
            .create()
    }

    companion object {
        private const val KEY_INFO = "info"

        /** The bitmap stays in memory with the fragment; it does not survive recreation. */
        fun newInstance(info: ShareInfo, image: Bitmap?): ShareDialogFragment {
            val dialog = ShareDialogFragment()
            dialog.arguments = Bundle().apply { putParcelable(KEY_INFO, info) }
            dialog.image = image
            return dialog
        }
    }
}
