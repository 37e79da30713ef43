package com.melvatra.whale.test

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorraria.comm.base.BaseActivity
import com.melvatra.main.test.TestFragment
import com.melvatra.whale.R

/** The test screen opened from the main screen's test view: it shows TestFragment. */
@Route(path = "/app/test")
class TestActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        // Only on a fresh start, so a recreated screen keeps its restored fragment instead of
        // adding a second TestFragment.
        if (savedInstanceState == null) {
            openPage(TestFragment(), R.id.fragment_container, false)
        }
    }
}
