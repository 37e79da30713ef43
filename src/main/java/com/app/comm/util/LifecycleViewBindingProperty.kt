package com.app.comm.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A view-binding delegate that keeps the binding while its lifecycle owner lives and drops it when
 * the owner is destroyed.
 */
abstract class LifecycleViewBindingProperty<in R : Any, out V : ViewBinding>(
    private val viewBinder: (R) -> V
) : ReadOnlyProperty<R, V> {

    /**
     * Cached only while a lifecycle owner exists; see getValue.
     */
    private var viewBinding: V? = null

    /**
     * Returning null means there is no lifecycle to watch, so the binding is never cached.
     */
    protected abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner?

    override fun getValue(thisRef: R, property: KProperty<*>): V {
        viewBinding?.let { return it }
        val binding = viewBinder(thisRef)
        // Without an owner the binding is not stored, and every read builds a new one.
        val owner = getLifecycleOwner(thisRef)
        if (owner != null) {
            viewBinding = binding
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // After destroy, the next read binds again.
                    viewBinding = null
                }
            })
        }
        return binding
    }
}

/** Binds the fragment's view with [vbFactory], e.g. `by viewBinding(FragmentMineBinding::bind)`. */
fun <F : Fragment, V : ViewBinding> F.viewBinding(vbFactory: (View) -> V): ReadOnlyProperty<F, V> =
    FragmentViewBindingProperty { fragment: F -> vbFactory(fragment.requireView()) }
