/*
 * Base activity that gives subclasses a shared loading dialog, full-screen toggles, fragment
 * navigation inside one container and a process-wide list of live activities. onCreate records the
 * activity in the companion list through a weak reference and onDestroy removes it, so
 * clearAllActivities can finish every instance still on record. openPage and addPage skip their
 * commit once the activity is destroyed or finishing. onFragmentDetached pops the back stack, or
 * finishes the activity when one entry or none remain. The loading dialog is created lazily, shown
 * once at a time and dismissed in onPause.
 */
package com.dorraria.comm.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.app.comm.R
import com.dorraria.comm.config.EventReporter
import com.dorraria.comm.statusBar.StatusBarHelper
import com.app.comm.util.LogUtil
import com.app.comm.util.SdkManager
import java.lang.ref.WeakReference

open class BaseActivity : AppCompatActivity(), FragmentVisibilityListener {


    /**
     * Kept so onDestroy removes the same list entry that onCreate added; WeakReference does not
     * override equals, so a new reference to this activity would not match.
     */
    private var reference: WeakReference<BaseActivity?>? = null
    open fun getTag(): String {
        return TAG
    }

    private var customProgressDialog: LoadingDialog? = null
    /**
     * Set true in onDestroy; showLoading and hideLoading check it so the dialog is not shown or
     * dismissed after destruction.
     */
    var isPageDestroyed = false
        private set

    /**
     * Looks up the fragment by the name of the newest back-stack entry, which matches the tag only
     * because openPage and addPage use the class simple name for both. Returns null when the
     * back stack is empty; the cast throws if that fragment is not a BaseFragment.
     */
    protected val topFragment: BaseFragment?
        get() {
            val fm = supportFragmentManager
            val backStackEntryCount = fm.backStackEntryCount
            if (backStackEntryCount > 0) {
                val entry = fm.getBackStackEntryAt(backStackEntryCount - 1)
                return fm.findFragmentByTag(entry.name) as BaseFragment?
            }
            return null
        }

    private fun createProgressDialog(): LoadingDialog {
        return LoadingDialog(this)
    }

    @JvmOverloads
    fun showLoading(tip: String? = null) {
        // Created on first use; the same dialog instance serves every later call.
        if (customProgressDialog == null) {
            customProgressDialog = createProgressDialog()
        }

        // A call while the dialog is already showing returns here, so its tip is not shown.
        if (customProgressDialog?.isShowing == true) {
            return
        }
        if (!isFinishing && !isPageDestroyed) {
            customProgressDialog?.showMessage(tip)
        }
    }

    fun hideLoading() {
        LogUtil.debug(getTag(), "$this hideLoading() called")
        // Dismiss can throw once the window is gone; the exception is logged instead of
        // propagating.
        try {
            if (customProgressDialog != null && !isPageDestroyed && customProgressDialog!!.isShowing) {
                customProgressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            LogUtil.error(getTag(), "hideLoading() called e: $e")
        }
    }

    open fun isLoading(): Boolean {
        if (customProgressDialog != null && customProgressDialog!!.isShowing) {
            return true
        }
        return false
    }

    fun enterFullScreen() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun exitFullScreen() {
        val attributes = window.attributes
        // Clears only the FLAG_FULLSCREEN bit by AND-ing with its inverse, leaving the other
        // window flags as they were.
        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.setAttributes(attributes)
        // Also drops FLAG_LAYOUT_NO_LIMITS, which enterFullScreen itself never sets.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    fun openPage(fragment: BaseFragment?, resId: Int, addToBackStack: Boolean) {
        if (fragment == null) return
        try {
            val tag = fragment.javaClass.simpleName
            val fm = supportFragmentManager
            LogUtil.debug(
                getTag(),
                "openPage() called with: fragment = [" + tag + "], addToBackStack = [" + addToBackStack + "], fm.getBackStackEntryCount() = " + fm.backStackEntryCount
            )
            val transaction = fm.beginTransaction()
            // With back stack, the new fragment goes over the current one and the tag also names
            // the entry, which topFragment relies on; without it, replace removes everything in
            // the container.
            if (addToBackStack) {
                transaction.add(resId, fragment, tag)
                transaction.addToBackStack(tag)
            } else {
                transaction.replace(resId, fragment, tag)
            }
            // When the activity is destroyed or finishing, the transaction is dropped without
            // committing, so a late call does nothing.
            if (!isDestroyed && !isFinishing) {
                transaction.commit()
            }
        } catch (e: Exception) {
            LogUtil.error("openPage() called with: e = $e")
        }
    }

    /**
     * Subclasses return a non-empty name to have onCreate report a page event; the empty default
     * reports nothing.
     */
    open fun getEventName(): String {
        return ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.debug("$this onActivityResult() called with: requestCode = [$requestCode], resultCode = [$resultCode], data = [$data]")
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.info(getTag(), "$this onCreate")
        isPageDestroyed = false
        // The config is read and saved straight back unchanged.
        val config = CommConfig.getConfig()
        CommConfig.saveConfig(config)
        if (isTransparentBar()) {
            StatusBarHelper.setTransparent(this)
        }

        reference = WeakReference<BaseActivity?>(this)
        activityList.add(reference)


        if (!TextUtils.isEmpty(getEventName())) {
            EventReporter.reportEvent(getEventName(), emptyMap())
        }
    }

    open fun isTransparentBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.info(getTag(), "$this onDestroy")
        isPageDestroyed = true
        activityList.remove(reference)
    }

    override fun onNewIntent(intent: Intent?) {
        // Calls the AppCompatActivity implementation by naming that supertype explicitly.
        super<AppCompatActivity>.onNewIntent(intent)
        LogUtil.debug(getTag(), "$this onNewIntent, intent: $intent")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.info(getTag(), "$this onPause")
        // Dismisses any loading dialog whenever the activity leaves the foreground, so it is not
        // left showing on pause.
        hideLoading()
    }

    override fun onRestart() {
        super.onRestart()
        LogUtil.info(getTag(), "$this onRestart")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.info(getTag(), "$this onResume")
    }

    override fun onStart() {
        super.onStart()
        LogUtil.info(getTag(), "$this onStart")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.debug(getTag(), "$this onStop")
    }

    override fun onFragmentAttached(fragment: BaseFragment, addToBackStack: Boolean) {
        // Fragments ask the host to show them; each such request goes into R.id.fragment_container
        // through openPage.
        openPage(fragment, R.id.fragment_container, addToBackStack)
    }

    fun addPage(fragment: BaseFragment?, resId: Int, addToBackStack: Boolean) {
        if (fragment == null) return
        val tag = fragment.javaClass.simpleName
        val fm = supportFragmentManager
        LogUtil.debug(
            getTag(),
            "addPage() called with: fragment = [" + tag + "], addToBackStack = [" + addToBackStack + "], fm.getBackStackEntryCount() = " + fm.backStackEntryCount
        )
        val transaction = fm.beginTransaction()
        // Hide whatever currently sits in the container before adding the new page on top
        val currentFragment = fm.findFragmentById(resId)
        if (currentFragment != null) {
            transaction.hide(currentFragment)
        }
        transaction.add(resId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        if (!isDestroyed && !isFinishing) {
            transaction.commit()
        }
    }

    override fun onFragmentDetached() {
        val fm = supportFragmentManager
        val count = fm.backStackEntryCount
        LogUtil.debug("popPage() called backStackEntryCount = $count")
        // With two entries the top one is popped, leaving one page; with one or zero the activity
        // finishes instead of leaving an empty container.
        if (count > 1) {
            fm.popBackStack()
        } else {
            finish()
        }
    }

    fun removeFragment(fragment: BaseFragment?) {
        if (fragment != null) {
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            // Unlike openPage, this commits without checking isDestroyed or isFinishing.
            transaction.remove(fragment).commit()
        }
    }

    fun clearFragments() {
        val fm = supportFragmentManager
        val fragments = fm.fragments
        LogUtil.debug(getTag(), "clearFragment() called fragments.size(): " + fragments.size)
        // All fragments are removed in one transaction whose commit runs later, while the
        // back-stack pops below run immediately.
        val transaction = fm.beginTransaction()
        if (fragments.size > 0) {
            for (fragment in fragments) {
                transaction.remove(fragment)
            }
            transaction.commit()
        }
        val backStackCount = fm.backStackEntryCount
        LogUtil.debug(getTag(), "clearFragment() called getBackStackEntryCount: $backStackCount")
        if (backStackCount > 0) {
            // Pops once per entry counted before the loop; for example, 3 entries lead to 3
            // immediate pops.
            for (i in 0 until backStackCount) {
                fm.popBackStackImmediate()
            }
        }
    }

    companion object {
        // Weak references to every created activity, used to finish them all at once
        var activityList: MutableList<WeakReference<BaseActivity?>?> = ArrayList()

        @JvmStatic
        fun clearAllActivities() {
            LogUtil.debug(TAG, "clearAllActivity() called size = " + activityList.size)
            // Always takes index 0 and removes it, including null entries and references whose
            // activity was already collected, so the loop ends with the list empty; the later
            // onDestroy removal then finds nothing.
            while (activityList.size > 0) {
                val ref = activityList[0]
                LogUtil.debug(TAG, "clearAllActivity() called ref = " + ref?.get())
                if (ref != null) {
                    ref.get()?.finish()
                }
                activityList.remove(ref)
            }
        }

        private const val TAG = "BaseActivity"


    }
}
