/*
 * A DialogFragment that builds an AlertDialog from three strings in its arguments: the message,
 * the negative button's text and the positive button's text. newInstance fills those arguments,
 * and create forwards to it. onCreateDialog reads them with requireArguments, so a dialog made
 * without these factories throws when shown.
 */
package com.dorraria.comm.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * A message with a left (cancel) and a right (confirm) button; the actions may be set after show.
 */
class NormalDialog : BaseDialogFragment() {

    /**
     * Kept only in fields, not in the arguments, so after the system recreates the fragment they
     * are null and the buttons just dismiss.
     */
    private var leftAction: (() -> Unit)? = null
    private var rightAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getString(KEY_TITLE))
            .setNegativeButton(args.getString(KEY_LEFT)) { _, _ -> leftAction?.invoke() }
            .setPositiveButton(args.getString(KEY_RIGHT)) { _, _ -> rightAction?.invoke() }
            .create()
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, TAG)
    }

    fun setLeftListener(action: () -> Unit) {
        leftAction = action
    }

    fun setRightListener(action: () -> Unit) {
        rightAction = action
    }

    /**
     * Aliases: cancel is the left (negative) button and confirm is the right (positive) one.
     */
    fun setCancelAction(action: () -> Unit) = setLeftListener(action)

    fun setConfirmAction(action: () -> Unit) = setRightListener(action)

    companion object {
        private const val TAG = "NormalDialog"
        private const val KEY_TITLE = "title"
        private const val KEY_LEFT = "left"
        private const val KEY_RIGHT = "right"

        fun create(title: String, leftText: String, rightText: String): NormalDialog =
            newInstance(title, leftText, rightText)

        // Both button labels default to 取消 and 确定; create passes all three strings explicitly
        // instead.
        fun newInstance(title: String, cancelText: String = "取消", confirmText: String = "确定"): NormalDialog {
            val dialog = NormalDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_LEFT, cancelText)
                putString(KEY_RIGHT, confirmText)
            }
            return dialog
        }
    }
}
