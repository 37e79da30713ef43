/*
 * Supplies a fragment's view lifecycle as the owner for its view-binding delegate, or null when no
 * view exists.
 */
package com.app.comm.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * [Fragment]的视图绑定属性委托，它处理[viewLifecycleOwner]的解析方式
 */
internal class FragmentViewBindingProperty<F : Fragment, V : ViewBinding>(
    viewBinder: (F) -> V
) : LifecycleViewBindingProperty<F, V>(viewBinder) {
    override fun getLifecycleOwner(thisRef: F): LifecycleOwner? =
        try {
            thisRef.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            LogUtil.error("FragmentViewBindingProperty getLifecycleOwner() called with: e = $e")
            null
        }
}
