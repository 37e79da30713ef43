/*
 * Checks under Robolectric that an app layout inflates through its generated view binding and
 * shows text from the app's string resources, and that TimeFormatUtil formats millisecond
 * durations and parses UTC timestamps.
 */
package com.example.whale

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import app.bindings.DialogPrivacyBinding
import com.app.comm.util.TimeFormatUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {

    @Test
    fun `a layout of src main res inflates through R and its binding`() {
        val context = RuntimeEnvironment.getApplication()
        val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context))
        // The agree label must show the same text the string resource holds.
        assertEquals(context.getString(com.melvatra.whale.R.string.privacy_agree), binding.tvAgree.text.toString())
    }

    @Test
    fun `durations format as hours minutes seconds`() {
        // 3,665,000 ms is 3,665 s, which is 1 h, 1 min and 5 s; 9,000 ms is under an hour and
        // drops the hours field.
        assertEquals("01:01:05", TimeFormatUtil.formatDuration(3_665_000))
        assertEquals("00:09", TimeFormatUtil.formatDuration(9_000))
        // An unparseable string gives 0, and one day past the epoch gives 86,400, so the result is
        // in seconds.
        assertEquals(0L, TimeFormatUtil.parseUtcTime("not a time"))
        assertEquals(86_400L, TimeFormatUtil.parseUtcTime("1970-01-02T00:00:00"))
    }
}
