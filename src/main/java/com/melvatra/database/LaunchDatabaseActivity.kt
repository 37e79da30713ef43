/*
 * Activity opened through the ARouter path below. It shows its layout and then runs a single word
 * query on ThreadUtils' executor, not inline in onCreate.
 */
package com.melvatra.database

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorraria.comm.base.BaseActivity
import com.app.comm.util.LogUtil
import com.app.comm.util.ThreadUtils
import com.melvatra.database.util.WordUtil

@Route(path = "/database/main")
class LaunchDatabaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch_database)
        ThreadUtils.getExecutor().execute {
            queryWordInBackground()
        }
    }

    companion object {
        private fun queryWordInBackground() {
            try {
                // Any exception from the query is logged and printed here and is not rethrown, so
                // a failed lookup never propagates out of the executor task.
                WordUtil.getInstance().query("容易")
            } catch (e: Exception) {
                LogUtil.error("onCreate() called e: $e")
                e.printStackTrace()
            }
        }
    }
}
