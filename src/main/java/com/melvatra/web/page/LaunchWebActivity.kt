/*
 * Shows a fixed launch screen: onCreate inflates one layout resource and adds no listeners or
 * logic of its own.
 */
package com.melvatra.web.page

import android.os.Bundle
import com.dorraria.comm.base.BaseActivity
import resources.ResourceIds

class LaunchWebActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.LayoutIds.activity_launch_web)
    }
}
