/*
 * Delivers each value set on this LiveData once: setValue raises a pending flag, and the wrapped
 * observer clears it atomically before forwarding.
 */
package com.dorraria.comm.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * <pre>
 *     desc   : 发送数据变化的通知, 只通知一次
 *  <p>
 *     ViewModel 中  SingleLiveEvent 类型的 LiveData 的变化通知只通知一次
 *  <p>
 * </pre>
 */
class SingleLiveEvent<T: Any?>(value: T?): MutableLiveData<T?>(value) {

    private val pending: AtomicBoolean = AtomicBoolean(false)

    private fun notifyIfPending(observer: Observer<in T?>, t: T?) {
        // With several observers, only the first to run receives the value; the rest find the flag
        // already cleared.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner) { t -> notifyIfPending(observer, t) }
    }

    @MainThread
    fun call() {
        // This goes through setValue, so observers get one null notification.
        value = null
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
