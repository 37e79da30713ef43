/*
 * Checks the shared helpers under Robolectric: date and duration formatting, number and string
 * formatting, measuring and clearing the app cache, and a zip round trip. Each test builds its own
 * input in the application's cache or files directory and asserts only on returned values or on
 * the files written back.
 */
package com.example.whale

import com.app.comm.util.CacheManager
import com.app.comm.util.DateUtils
import com.app.comm.util.StringUtils
import com.app.comm.util.ZipUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the test now running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun `time ranges name the year only outside this one, for seconds and milliseconds alike`() {
        // January 2 of the current year at the current time of day, so a range one hour long stays
        // inside this year.
        val thisYear = Calendar.getInstance().apply { set(Calendar.MONTH, 0); set(Calendar.DAY_OF_MONTH, 2) }
        val millis = thisYear.timeInMillis
        // The same instant given in seconds here and in milliseconds below must both be read as
        // this year, so no year marker may appear.
        assertFalse(DateUtils.formatTimeRange(millis / 1000, millis / 1000 + 3600).contains("年"))
        assertFalse(DateUtils.formatTimeRange(millis, millis + 3_600_000).contains("年"))
        // Calendar months count from zero, so month 4 is May: the range starts at 2010-05-06 08:30
        // and must open with the year, month, day and zero-padded time.
        val old = Calendar.getInstance().apply { set(2010, 4, 6, 8, 30) }.timeInMillis
        assertTrue(DateUtils.formatTimeRange(old / 1000, old / 1000 + 3600).startsWith("2010年5月6日 08:30-"))
    }

    @Test
    fun `durations and seconds timestamps`() {
        // 125_999 ms is 125.999 s; the expected 02:05 shows that the fraction is dropped rather
        // than rounded up to 02:06.
        assertEquals("02:05", DateUtils.formatDuration(125_999))
        assertEquals("01:01:01", DateUtils.formatHms(3661))
        // With no whole hour the hour field is left out: 61 s gives only minutes and seconds.
        assertEquals("01:01", DateUtils.formatHms(61))
        // 1_700_000_000 is taken as seconds and multiplied by 1000, while the millisecond value on
        // the next line passes unchanged.
        assertEquals(1_700_000_000_000L, DateUtils.checkDate(1_700_000_000L))
        assertEquals(1_700_000_000_123L, DateUtils.checkDate(1_700_000_000_123L))
    }

    @Test
    fun `string checks and formatting`() {
        // Below 10000 the plain digits stay; 12345 keeps one decimal (1.2), and 20000 shows that a
        // trailing .0 is dropped.
        assertEquals("9999", StringUtils.formatWan(9999))
        assertEquals("1.2万", StringUtils.formatWan(12345))
        assertEquals("2万", StringUtils.formatWan(20000))
        // Spaces around the address are expected to be ignored.
        assertTrue(StringUtils.isValidEmail(" user.name@mail.example.com "))
        assertFalse(StringUtils.isValidEmail("user@"))
        assertTrue(StringUtils.hasSpecialChars("华为_P40"))
        assertFalse(StringUtils.hasSpecialChars("Google_Pixel 8"))
        assertEquals("\\u534e\\u4e3a_P40", StringUtils.escapeUnicode("华为_P40"))
    }

    @Test
    fun `cache size is measured and cleared`() {
        File(context.cacheDir, "a/b").mkdirs()
        // 3 * 1024 * 1024 bytes is exactly 3 MB in binary units, so the size must read 3MB with no
        // fraction.
        File(context.cacheDir, "a/b/blob").writeBytes(ByteArray(3 * 1024 * 1024))
        assertEquals("3MB", CacheManager.getCacheSize(context))
        // After clearing, both the byte count and the formatted size must fall to zero.
        CacheManager.clearIntExtCache(context)
        assertEquals(0L, CacheManager.getCacheSizeBytes(context))
        assertEquals("0MB", CacheManager.getCacheSize(context))
    }

    @Test
    fun `a folder zipped beside itself extracts to the same files`() {
        // One file sits at the folder's top and one in a subfolder, so the archive must keep
        // nested paths.
        val source = File(context.filesDir, "notes").apply { mkdirs() }
        // Bytes cycle through 0 to 250, so a shifted or truncated copy cannot match.
        val first = ByteArray(10_000) { (it % 251).toByte() }
        val second = "second entry".toByteArray()
        File(source, "first.bin").writeBytes(first)
        File(source, "sub").mkdirs()
        File(source, "sub/second.txt").writeBytes(second)

        // Only the folder path is passed; the archive is expected beside it, as notes.zip in the
        // same parent.
        ZipUtils.compressToZip(source.path)
        val zip = File(context.filesDir, "notes.zip")
        assertTrue(zip.exists())

        val out = File(context.filesDir, "out")
        ZipUtils.extractZip(zip, out)
        // Entries keep the folder's own name as their first path segment, so they land under
        // out/notes.
        assertArrayEquals(first, File(out, "notes/first.bin").readBytes())
        assertArrayEquals(second, File(out, "notes/sub/second.txt").readBytes())
    }
}
