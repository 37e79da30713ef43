/*
 * Binds a ViewBinding property to a ComponentActivity by answering the base delegate's
 * lifecycle-owner query with the activity itself.
 */
package com.app.comm.util

import androidx.activity.ComponentActivity
import androidx.annotation.RestrictTo
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * [ComponentActivity]的视图绑定属性的委托，该属性将活动本身作为 [LifecycleOwner]。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class ActivityViewBindingProperty<A : ComponentActivity, V : ViewBinding>(
    viewBinder: (A) -> V
) : LifecycleViewBindingProperty<A, V>(viewBinder) {
    /**
     * Never returns null, unlike the fragment variant, because an activity is its own
     * LifecycleOwner.
     */
    override fun getLifecycleOwner(thisRef: A): LifecycleOwner =
        thisRef
}
