package com.dorraria.comm.extension

import com.app.comm.util.ScreenUtil

/**
 * This many dp in pixels, on the screen's density.
 */
val Number.dp: Float
    get() = toFloat() * ScreenUtil.getDensity()
