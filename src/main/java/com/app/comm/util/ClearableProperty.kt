/*
 * A read-only property delegate yielding a ViewBinding, with a clear() hook.
 */
package com.app.comm.util

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

interface ClearableProperty<in R : Any, out V : ViewBinding> : ReadOnlyProperty<R, V> {
    fun clear()
}
