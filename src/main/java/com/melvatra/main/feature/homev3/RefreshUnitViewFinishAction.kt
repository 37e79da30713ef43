/*
 * Invokes the optional finish listener when present, otherwise does nothing.
 */
package com.melvatra.main.feature.homev3

class RefreshUnitViewFinishAction(
    private val onFinishListener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onFinishListener?.invoke()
    }
}
