/*
 * Routes a share request: ones with pictures go straight to ShareHelper.shareImage, while
 * picture-less ones may instead show a ShareDialogFragment added to the activity under the tag
 * "share".
 */
package com.dorraria.comm.share

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity

object ShareDialogLauncher {

    private fun showDialog(activity: FragmentActivity, info: ShareInfo, image: Bitmap? = null, listener: ShareHelper.ShareListener? = null) {
        val dialog = ShareDialogFragment.newInstance(info, image)
        activity.supportFragmentManager.apply {
            val transaction = beginTransaction()
            transaction.add(dialog, "share")
            transaction.commit()
        }
        // The listener is attached after commit, which only schedules the transaction, so the
        // dialog gets it before it is shown.
        dialog.setListener(listener)
    }

    fun share(activity: FragmentActivity, shareInfo: ShareInfo, listener: ShareHelper.ShareListener? = null) {
        val picCount = shareInfo.picCount
        // Any positive picture count takes the image path whatever the content type.
        if (picCount > 0) {
            ShareHelper.shareImage(activity, shareInfo, null, listener)
        } else {
            // Content types 1 and 3 open the share dialog; others are ignored
            when (shareInfo.contentType) {
                1 -> showDialog(activity, shareInfo, null, listener)
                3 -> showDialog(activity, shareInfo, null, listener)
            }
        }
    }


}
