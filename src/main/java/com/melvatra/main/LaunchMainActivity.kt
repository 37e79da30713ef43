/*
 * Activity whose only work is to show the activity_launch_main layout, set after BaseActivity's
 * onCreate has run.
 */
package com.melvatra.main

import android.os.Bundle
import com.dorraria.comm.base.BaseActivity

class LaunchMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch_main)
    }
}
