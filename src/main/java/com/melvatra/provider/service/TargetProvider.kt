package com.melvatra.provider.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** Fetches the user's study target and posts it as a TargetBeanEvent. */
interface TargetProvider : IProvider {

    /**
     * The empty default means implementers only write requestTarget.
     */
    override fun init(context: Context?) {
    }

    /**
     * There is no return value; the result arrives only as the event.
     */
    fun requestTarget()
}
