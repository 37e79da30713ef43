/*
 * Shows a dialog with a title and a message passed through fragment arguments, and returns
 * Gravity.TOP as its gravity. newInstance stores both strings, and onViewCreated reads them back
 * after onCreateView has inflated the binding. Tapping the content layout dismisses the dialog.
 */
package com.dorraria.comm.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorraria.comm.base.BaseDialogFragment
import ralranex.TwoTextBinding

class PermissionTopDialog : BaseDialogFragment() {

    private lateinit var viewBinding: TwoTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = TwoTextBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // With no arguments, both texts keep whatever the layout defines.
        bundle?.run {
            val title = getString("title")
            val msg = getString("msg")
            // The title goes into secondText and the message into firstText.
            viewBinding.secondText.text = title
            viewBinding.firstText.text = msg
        }
        viewBinding.contentLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getGravity() = Gravity.TOP

    companion object {
        fun newInstance(title: String, msg: String): PermissionTopDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("msg", msg)
            val dialog = PermissionTopDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
