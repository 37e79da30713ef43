/*
 * Converts between dp, sp and px and reports screen, status bar and navigation bar sizes, mostly
 * through the context from ResUtils. Conversions read the current DisplayMetrics and round by
 * adding 0.5 before truncating. The status bar height is cached in statusHeight after the first
 * lookup. That lookup tries the platform dimen, then window insets on API 30+, then a 20dp
 * fallback. The two capture methods read the decor view's drawing cache into a bitmap and then
 * destroy the cache.
 */
package com.app.comm.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.DimenRes
import kotlin.math.max
import kotlin.math.min

object ScreenUtil {
    private const val TAG = "ScreenUtil"

    @JvmStatic
    fun getDimen(@DimenRes res: Int): Int {
        val context = ResUtils.getContext()
        return context.resources.getDimension(res).toInt()
    }

    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.resources.displayMetrics
    }

    @JvmStatic
    fun dipToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to nearest for positive values: 10dp at density 2.625 gives 26.25 +
        // 0.5, so 26.
        return (dp * density + 0.5f).toInt()
    }

    fun spToPx(context: Context, spValue: Float): Int {
        // scaledDensity includes the user's font scale, so the result grows with the system font
        // size setting.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun captureScreenWithoutStatusBar(activity: Activity): Bitmap? {
        val decorView = activity.window.decorView
        // The drawing cache must be enabled and built before drawingCache is read, and it is
        // destroyed once the bitmap has been made.
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        val bmp = decorView.drawingCache
        val frame = android.graphics.Rect()
        @Suppress("DEPRECATION")
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        // The top of the visible frame is taken as the status bar height; a 2400-row capture with
        // top 80 yields a 2320-row crop.
        val statusBarHeight = frame.top
        // The crop size comes from the captured bitmap itself, so it never exceeds the cache
        // bitmap's size.
        val b: Bitmap = Bitmap.createBitmap(
            bmp, 0, statusBarHeight, bmp.width,
            bmp.height - statusBarHeight
        )
        decorView.destroyDrawingCache()
        return b
    }

    /**
     * Follows the same drawing-cache sequence as the cropped capture, but keeps the whole decor
     * view, including the status bar area.
     */
    fun captureScreen(activity: Activity): Bitmap? {
        val decorView = activity.window.decorView
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache();
        val bmp = decorView.drawingCache
        val b: Bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height)
        decorView.destroyDrawingCache()
        return b
    }

    /**
     * Cached status bar height in px; -1 means not yet computed, and every result of
     * getStatusBarHeight is stored here.
     */
    private var statusHeight = -1

    /**
     * 得到状态栏的高度
     *
     */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        var height = statusHeight
        // A positive cached value is returned at once, so later calls skip the lookups.
        if (height > 0) return height
        height = -1
        val context = ResUtils.getContext()
        // 获取status_bar_height资源的ID
        try {
            //通用方法
            val resourceId: Int =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // A zero resource id means the platform dimen is missing, which leaves height at -1
            // for the next step.
            if (resourceId > 0) height = context.resources.getDimensionPixelSize(resourceId)
            LogUtil.debug(TAG, "getStatusBarHeight() status_bar_height height: $height")
        } catch (e: Exception) {
            LogUtil.error(TAG, "getStatusBarHeight() status_bar_height e: $e")
        }
        try {
            //api 30 动态获取
            if (height <= 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowManager =
                    ResUtils.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val windowMetrics = windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                val rlt = insets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.displayCutout() or WindowInsets.Type.navigationBars()
                )
                height = rlt.top
                LogUtil.debug(TAG, "getStatusBarHeight() getWindowInsets height: $height")
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "getStatusBarHeight() getWindowInsets e: $e")
        }
        // If both lookups fail, the height falls back to 20dp (60px at density 3.0), and that
        // value is cached as well.
        if (height <= 0) {
            //无法找到，默认使用 20dp
            height = dp2px(20f)
        }
        statusHeight = height
        return height
    }

    fun getNavigationBarHeight():Int {
        try {
            val resources = ResUtils.getContext().resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 for a missing dimen, and getDimensionPixelSize then throws
            // Resources.NotFoundException, which the catch turns into 0.
            return resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
            LogUtil.error(TAG, "getNavigationBarHeight() called e = $e")
            return 0
        }
    }
    fun getScreenHeight(): Int {
        val context = ResUtils.getContext()
        return getDisplayMetrics(context).heightPixels
    }
    fun getScreenWidth(): Int {
        val context = ResUtils.getContext()
        return getDisplayMetrics(context).widthPixels
    }
    fun getDisplayWidth(): Int {
        return getScreenWidth()
    }

    /**
     * Gives the short side regardless of orientation: a 1080x2400 screen yields 1080 here and 2400
     * from getMaxScreenSide.
     */
    fun getMinScreenSide(): Int {
        val width = getScreenWidth()
        val height = getScreenHeight()
        return min(width, height)
    }

    fun getMaxScreenSide(): Int {
        val width = getScreenWidth()
        val height = getScreenHeight()
        return max(width, height)
    }

    fun getDensity(): Float{
        val context = ResUtils.getContext()
        return getDisplayMetrics(context).density
    }
    fun dp2px(dp:Float):Int{
        return dipToPx(ResUtils.getContext(), dp)
    }
    /**
     * The value is in sp despite the parameter name, and is passed straight to spToPx.
     */
    fun sp2px(dp:Float):Int{
        return spToPx(ResUtils.getContext(), dp)
    }
    fun px2dp(px:Float):Int{
        val context = ResUtils.getContext()
        val scale = context.resources.displayMetrics.density
        // Inverse of dipToPx with the same rounding: 84px at density 2.625 gives 32 + 0.5, so 32.
        return (px / scale + 0.5f).toInt()
    }
    /**
     * 获取view 在屏幕上的位置
     * @param targetView View? ：传null 时返回 (0, 0)
     */
    fun getLocationAtScreen(targetView: View?): Pair<Int, Int> {
        // A null view yields (0, 0), the same result as a view at the top-left corner.
        val pair = if (targetView == null) {
            Pair(0, 0)
        } else {
            val location = IntArray(2)
            // 获取其在屏幕中的位置
            targetView.getLocationOnScreen(location)
            Pair(location[0], location[1])
        }
        LogUtil.debug(TAG, "getLocationAtScreen() called with: pair = $pair, targetView = $targetView")

        return pair
    }

    /**
     * Only logs sizes: the base values come from the ResUtils context, and the activity supplies
     * window bounds on API 30+.
     */
    fun logScreenInfo(activity: Activity){
        val context = ResUtils.getContext()
        //基础屏幕大小获取
        val dm = context.resources.displayMetrics
        LogUtil.debug("getScreenInfo() called with: < 30 width = ${dm.widthPixels}")
        LogUtil.debug("getScreenInfo() called with: < 30 height = ${dm.heightPixels}")
        //版本30以上屏幕大小获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val screenRect = windowMetrics.bounds
            LogUtil.debug("getScreenInfo() called with: screenRect = $screenRect")
            LogUtil.debug("getScreenInfo() called with: >= 30 width = ${screenRect.width()}")
            LogUtil.debug("getScreenInfo() called with: >= 30 height = ${screenRect.height()}")
        }
    }

    /**
     * Uses getRealMetrics on the default display, so the height can include system bar areas that
     * the DisplayMetrics behind getScreenHeight leave out.
     */
    fun getRealScreenHeight(): Int {
        val outMetrics = DisplayMetrics()
        val wm = ResUtils.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dis = wm.defaultDisplay
        dis.getRealMetrics(outMetrics)
        return outMetrics.heightPixels
    }

}
