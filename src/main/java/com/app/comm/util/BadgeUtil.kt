/*
 * Sizes and labels a badge TextView inside a FrameLayout. It switches between a 5dp empty dot, a
 * 16dp circle for one digit, and a padded wrap-width pill for larger counts.
 */
package com.app.comm.util

import android.widget.FrameLayout
import android.widget.TextView

object BadgeUtil {
    /**
     * Applies one pixel value to both width and height. A null view is ignored, but the view's
     * layout params must be FrameLayout.LayoutParams or the cast fails.
     */
    fun setSquareSize(view: TextView?, 宽高: Int) {
        if (view == null) return
        val lp = view.layoutParams as FrameLayout.LayoutParams
        lp.width = 宽高
        lp.height = 宽高
        view.layoutParams = lp
    }

    fun setBadgeNumber(msgView: TextView, num: Int) {
        msgView.apply {
            val lp = layoutParams as FrameLayout.LayoutParams
            val dm = resources.displayMetrics
            // Zero and negative counts both become an empty dot; at density 2.0, 5dp gives 10px.
            if (num <= 0) { // 圆点，设置默认宽高
                msgView.text = ""
                lp.width = (5 * dm.density).toInt()
                lp.height = (5 * dm.density).toInt()
                msgView.layoutParams = lp
            } else {
                // 数字的话，高度设置为16dp
                lp.height = (16 * dm.density).toInt()
                // Example: num 7 at density 3.0 gives a 48px by 48px circle with no padding.
                if (num in 1..9) { // 圆形背景
                    lp.width = (16 * dm.density).toInt()
                    msgView.setPadding(0, 0, 0, 0)
                    msgView.text = num.toString()
                } else if (num in 10..99) { // 椭圆形背景
                    lp.width = FrameLayout.LayoutParams.WRAP_CONTENT
                    msgView.setPadding((6 * dm.density).toInt(), 0, (6 * dm.density).toInt(), 0)
                    msgView.text = num.toString()
                } else { // 收到消息超过99, 显示99+，椭圆形背景
                    lp.width = FrameLayout.LayoutParams.WRAP_CONTENT
                    msgView.setPadding((6 * dm.density).toInt(), 0, (6 * dm.density).toInt(), 0)
                    msgView.text = "99+"
                }
                msgView.layoutParams = lp
            }
        }
    }
}
