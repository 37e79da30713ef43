/*
 * Shows a permission prompt with deny and allow buttons that can't be cancelled. It reports false
 * for the left button or true for the right, then dismisses the dialog.
 */
package com.dorraria.comm.extension

import androidx.fragment.app.FragmentActivity
import com.dorraria.comm.base.NormalDialog

/**
 * 申请权限对话框
 */
fun FragmentActivity.showPermissionTipDialog(
    title:String,
    onListener: (Boolean) -> Unit
) {
    val dialog = NormalDialog.create(title, "禁止", "允许")
    dialog.setCancelable(false)
    dialog.show(this)

    dialog.setLeftListener {
        onListener.invoke(false)
        dialog.dismiss()
    }
    dialog.setRightListener {
        onListener.invoke(true)
        dialog.dismiss()
    }

}
