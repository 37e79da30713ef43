/*
 * Detects whether the soft keyboard is open by measuring how far the window's visible display
 * frame falls short of the screen height. It also shows and hides the keyboard through
 * InputMethodManager. attachSoftInput hooks a layout-change listener on the target's root view. On
 * each layout pass, handleRootLayoutChange recomputes visibility and keyboard height, compares
 * them with this instance's stored state, and calls the SoftInputListener only on a change.
 * addSoftInputListener uses those callbacks to slide a parent view up, then back to zero.
 */
package com.app.comm.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.FragmentActivity
import com.app.comm.util.LogUtil.debug

class SoftInputUtil {

    private var anyView: View? = null
    private var listener: SoftInputListener? = null
    
    /**
     * Holds the visibility from the last callback and is updated only when the listener is called,
     * so each layout is compared against what the listener last saw.
     */
    private var lastSoftInputShowing = false
    private var softInputHeightChanged = false
    /**
     * Holds the height from the last shown measurement; it and the change flag above are not reset
     * when the keyboard hides.
     */
    private var softInputHeight = 0
    private var navigationHeight = 0
    
    companion object {
        
        fun showSoftInput(view: View?) {
            if (view == null) return
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, 0)
        }
        
        fun hideSoftInput(view: View?) {
            if (view == null) return
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken,0)
        }
        
        /**
         * Reads the platform's navigation_bar_height dimension by name; a null context gives 0.
         */
        fun getNavigationBarHeight(context: Context?): Int {
            if (context != null) {
                val res = context.resources
                val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
                return res.getDimensionPixelSize(resourceId)
            }
            return 0
        }
        
    }

    //判断软键盘是否弹出
    private fun checkSoftInputShowing(activity: FragmentActivity, onListener: (Boolean) -> Unit) {
        val r = Rect()
        //应用可以显示的区域。此处包括应用占用的区域，
        //以及ActionBar和状态栏栏。不包括下方虚拟导航栏的高度
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        //获取屏幕的高度
        val screenHeight = activity.window.decorView.rootView.height
        // Example: a root height of 2000 and a visible bottom of 1200 give 800, which is above
        // 2000/4 = 500, so the keyboard counts as shown.
        val heightDifference: Int = screenHeight - r.bottom
        onListener(heightDifference > screenHeight / 4)
    }
    
    @Suppress("unused")
    private fun addSoftInputListener(
        activity: FragmentActivity?,
        editText: EditText,
        onListener: (Boolean) -> Unit = {}
    ) {
        activity ?: return
        // Each call adds another listener and none is removed, so every layout pass of the edit
        // text's tree reruns the check.
        editText.viewTreeObserver.addOnGlobalLayoutListener {
            checkSoftInputShowing(activity, onListener)
        }
    }

    //根据屏幕真实高度与可见区域底部的差值判断软键盘是否弹出
    private fun handleRootLayoutChange(
        rootView: View, softInputUtil: SoftInputUtil, editText: View,
        listener: SoftInputListener, vi: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val rootHeight = rootView.height
        //rect = コンテンツ描画領域
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        
        // Only the real screen height feeds the calculation; the other three values are only
        // logged.
        val screenHeightReal = ScreenUtil.getRealScreenHeight()
        val screenHeightSafe = ScreenUtil.getMaxScreenSide()
        val statusBarHeight = ScreenUtil.getStatusBarHeight()
        val navigationBarHeight = ScreenUtil.getNavigationBarHeight()
        
        debug("attachSoftInput() getScreenHeightReal: $screenHeightReal")
        debug("attachSoftInput() getScreenHeightSafe: $screenHeightSafe")
        debug("attachSoftInput() getStatusBarHeight: $statusBarHeight")
        debug("attachSoftInput() getNavigationBarHeight: $navigationBarHeight")
        debug("attachSoftInput() called with: rootHeight = $rootHeight")
        debug("attachSoftInput() called with: rect.height = ${rect.height()}")
        debug("attachSoftInput() called with: rect.bottom = ${rect.bottom}")
        
        //获取被键盘占用的部分
        val heightDifference = screenHeightReal - rect.bottom
        //判断键盘是否弹出
        val isSoftInputShow = heightDifference > screenHeightReal / 4
        var softInputHeight = 0
        // When hidden, the local height stays 0 and the stored height and change flag keep their
        // earlier values.
        if (isSoftInputShow) {
            softInputHeight = heightDifference
            // This writes the outer field, but reads and updates softInputHeight on softInputUtil.
            // Through attachSoftInput both refer to this object, since it passes this.
            softInputHeightChanged = if (softInputUtil.softInputHeight != heightDifference) {
                softInputUtil.softInputHeight = heightDifference
                true
            } else {
                false
            }
        }
        debug(
            "attachSoftInput() called with: isSoftInputShow = "
                    + isSoftInputShow
                    + ", lastSoftInputShowing: "
                    + lastSoftInputShowing
                    + ", softInputHeight: "
                    + softInputHeight
        )
        // Fires on a show/hide flip, or while shown when the height moved, such as the keyboard
        // growing taller; repeated layouts with no change are ignored.
        if (lastSoftInputShowing != isSoftInputShow
            || isSoftInputShow && softInputHeightChanged
        ) {
            val location = IntArray(2)
            editText.getLocationOnScreen(location)
            // The offset is the target's bottom edge on screen minus the visible bottom. For
            // example, a top of 1500, a height of 100 and a visible bottom of 1200 give 400 px
            // covered by the keyboard; a negative value means the target is fully visible.
            listener.onSoftInputChanged(
                isSoftInputShow, softInputHeight,
                location[1] + editText.height - rect.bottom
            )
            lastSoftInputShowing = isSoftInputShow
        }
    }

    fun addSoftInputListener(targetView: View, parentView: View) {
        debug("addSoftInputListener() called")
        // The state lives in this new instance, not in the receiver, so each call attaches an
        // independent tracker.
        val util = SoftInputUtil()
        util.attachSoftInput(targetView, object : SoftInputListener {
            override fun onSoftInputChanged(
                isSoftInputShow: Boolean,
                softInputHeight: Int,
                viewOffset: Int
            ) {
                debug(
                    "addSoftInputListener() called with: isSoftInputShow = "
                            + isSoftInputShow
                            + ", softInputHeight = "
                            + softInputHeight
                            + ", viewOffset = " + viewOffset
                )
                // Shifts the parent up by the covered amount from wherever it currently sits; a
                // hide, or an offset of zero or less, returns it to 0.
                if (isSoftInputShow && viewOffset > 0) {
                    parentView.translationY =
                        parentView.translationY - viewOffset
                } else {
                    parentView.translationY = 0f
                }
            }
        })
    }

    fun attachSoftInput(targetView: View?, listener: SoftInputListener?) {
        targetView ?: return
        listener ?: return
        val softInputUtil = this
        val rootView = targetView.rootView
        debug("attachSoftInput() called with: rootView = $rootView")
        if (rootView == null) return
        navigationHeight = Companion.getNavigationBarHeight(targetView.context)
        anyView = targetView
        this.listener = listener
        // 此处增加布局变化监听
        rootView.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            handleRootLayoutChange(
                rootView, softInputUtil, targetView, listener, v, left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom
            )
        }
    }

    //软键盘状态变化监听
    interface SoftInputListener {
        /**
         * softInputHeight is 0 when hidden; viewOffset is how many pixels the target's bottom lies
         * below the visible frame.
         */
        fun onSoftInputChanged(
            isSoftInputShow: Boolean,
            softInputHeight: Int,
            viewOffset: Int
        )
    }

}
