/*
 * Chooses the lifecycle owner for the inherited binding property: the DialogFragment itself when
 * it shows as a dialog, otherwise its view lifecycle owner.
 */
package com.app.comm.util

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * DialogFragment 专用的生命周期ViewBinding
 */
class DialogFragmentViewBindingProperty<F : DialogFragment, V : ViewBinding>(
    viewBinder: (F) -> V,
) : LifecycleViewBindingProperty<F, V>(
    viewBinder) {
    override fun getLifecycleOwner(thisRef: F): LifecycleOwner? {
        return if (thisRef.showsDialog) {
            thisRef
        } else {
            // viewLifecycleOwner throws IllegalStateException when no view exists, which is logged
            // and turned into null.
            try {
                thisRef.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                LogUtil.error("DialogFragmentViewBindingProperty getLifecycleOwner() called with: e = $e")
                null
            }
        }
    }

}
