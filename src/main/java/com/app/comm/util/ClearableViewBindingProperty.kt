/*
 * Builds a view binding from the owner on the first read and returns that cached instance on later
 * reads until clear() empties the cache.
 */
package com.app.comm.util

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class ClearableViewBindingProperty<R : Any, V : ViewBinding>(
    private val viewBinder: (R) -> V,
) : ClearableProperty<R, V> {

    private var cachedValue: V? = null

    override fun getValue(thisRef: R, property: KProperty<*>): V {
        val value = cachedValue
        if (value != null) return value
        val newValue = viewBinder(thisRef)
        cachedValue = newValue
        return newValue
    }

    override fun clear() {
        cachedValue = null
    }
}
