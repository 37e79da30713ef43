/*
 * Robolectric tests of edge and failure paths in the shared services: downloads, list paging and
 * refresh, a flipper built in code, notification settings, cookie copying, object-store keys and
 * refusals, and over-limit image compression. Listeners, the row adapter and the network helper
 * come from CommonServicesTest. Static state a test changes is put back in finally blocks.
 */
package com.example.whale

import android.graphics.Bitmap
import android.os.Looper
import android.webkit.CookieManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.comm.util.CookieHelper
import com.app.comm.util.ImageCompressor
import com.app.comm.util.NotificationHelper
import com.app.comm.util.ResUtils
import com.app.comm.util.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.base.BaseListFragment
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.httpclient.DownloadManager
import com.dorraria.comm.httpclient.OssClientManager
import com.dorraria.comm.view.DataViewFlipper
import com.example.whale.CommonServicesTest.Download
import com.example.whale.CommonServicesTest.Network
import com.example.whale.CommonServicesTest.RowAdapter
import com.example.whale.CommonServicesTest.Rows
import com.example.whale.CommonServicesTest.Transfer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.net.CookieHandler
import java.net.HttpCookie
import java.net.SocketException
import java.net.URI
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonServicesFaultsTest {

    /**
     * Moves the main looper's clock forward by the given seconds and runs each delayed post that
     * falls due; idle() alone would not advance time.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** DownloadManager's writer, as the response handler calls it. */
    private fun write(file: File, input: InputStream, length: Long, listener: DownloadManager.DownloadListener) {
        // getDeclaredMethod needs the exact parameter list, with the length as primitive long; a
        // changed writeFile signature throws NoSuchMethodException here.
        val method = DownloadManager::class.java.getDeclaredMethod("writeFile", String::class.java, File::class.java,
            InputStream::class.java, Long::class.javaPrimitiveType, DownloadManager.DownloadListener::class.java)
        method.isAccessible = true
        method.invoke(DownloadManager.getInstance(), "http://127.0.0.1/x", file, input, length, listener)
    }

    @Test
    fun `downloads - a body without a length is written, a missing folder is made, a dropped connection is reported`() {
        val server = standInServer()
        val dir = File(ResUtils.getContext().cacheDir, "faults")
        val notes = File(dir, "notes.txt")
        notes.delete()
        // Null means no callback yet; Download turns success into true and failure into false.
        var done: Boolean? = null
        DownloadManager.getInstance().download(server.url + "files/docs/notes.txt", notes, Download { done = it })
        waitFor { done != null }
        assertTrue(done!!)
        assertEquals(String(CommonServicesTest.CommonRoutesData.bytes(server, "docs/notes.txt")), notes.readText())

        val nested = File(dir, "a/b/file.bin")
        // Deleting a removes both folder levels, so writeFile itself has to create a/b before
        // writing.
        dir.resolve("a").deleteRecursively()
        done = null
        write(nested, ByteArrayInputStream(ByteArray(10) { it.toByte() }), 10, Download { done = it })
        waitFor { done != null }
        assertTrue(done!!)
        assertEquals(10, nested.length())

        Network.connect()
        var failure: String? = null
        // Every read throws a connection reset, so the declared 10 bytes never arrive and writing
        // fails on the first read.
        val dropped = object : InputStream() {
            override fun read(): Int = throw SocketException("Connection reset")
        }
        // This case uses a full listener instead of Download, because it needs the failure message
        // that Download drops.
        write(File(dir, "dropped.bin"), dropped, 10, object : DownloadManager.DownloadListener {
            override fun onDownloadStart(url: String) {}
            override fun onDownloadProgress(progress: Int, curLength: Long, totalLength: Long) {}
            override fun onDownloadSuccess(url: String, file: File) {}
            override fun onDownloadFail(url: String, msg: String) {
                failure = msg
            }
        })
        waitFor { failure != null }
        assertEquals("文件下载失败", failure)
    }

    @Test
    fun `lists - the page after a partial page is that page again`() {
        val activity = Robolectric.buildActivity(Rows::class.java).setup().get()
        activity.loadData(1)
        // With 20 rows a page, page 1 gives rows 0 to 19 and page 2 gives rows 20 to 39. Page 3
        // gives rows 40 to 44, only 5. Because page 3 came back short, nextPage stays 3 instead of
        // moving to 4, and the total stops at 45.
        activity.loadNext()
        activity.loadNext()
        assertEquals(45, activity.rows())
        assertEquals(3, activity.nextPage)
    }

    @Test
    fun `lists - a fragment list stops the refresh animation when a load ends`() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = RowsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.refreshLayout.autoRefresh()
        // Three seconds let the started refresh animation settle into the refreshing state.
        idleFor(3)
        assertTrue(fragment.refreshLayout.isRefreshing)
        // RowsFragment never touches the refresh layout after setup, so ending the refresh is left
        // to BaseListFragment.
        fragment.onRefresh()
        idleFor(3)
        assertFalse(fragment.refreshLayout.isRefreshing)
    }

    @Test
    fun `a data flipper built in code holds an empty data view and a default view`() {
        // Built with only a context and no layout XML, the flipper must still create its data view
        // and default view itself.
        val flipper = DataViewFlipper(ResUtils.getContext())
        assertTrue(flipper.dataView is FrameLayout)
        flipper.showDefault()
        assertEquals(DataViewFlipper.DEFAULT_INDEX, flipper.displayedChild)
    }

    @Test
    fun `the notification settings are opened for the app, with no channel id`() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        NotificationHelper.openNotificationSettings(activity)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
        assertEquals(activity.packageName, intent.getStringExtra("android.provider.extra.APP_PACKAGE"))
        assertFalse(intent.hasExtra("android.provider.extra.CHANNEL_ID"))
    }

    @Test
    fun `the cookies the HTTP side holds reach the web view`() {
        // The process-wide default handler is saved here and put back in finally, so later tests
        // in the same JVM don't see this one.
        val previous = CookieHandler.getDefault()
        val handler = java.net.CookieManager()
        val url = "https://m.site.example/study/index.html"
        // Path / makes the cookie apply to the whole host, which the root-URL read below relies
        // on; maxAge 600 keeps it unexpired during the test.
        handler.cookieStore.add(URI.create(url), HttpCookie("sid", "abc123").apply { path = "/"; maxAge = 600 })
        CookieHandler.setDefault(handler)
        try {
            CookieHelper.setCookies(ResUtils.getContext(), url)
            assertTrue(CookieManager.getInstance().getCookie("https://m.site.example/").orEmpty().contains("sid=abc123"))
        } finally {
            CookieHandler.setDefault(previous)
        }
    }

    @Test
    fun `object keys take the file's own extension, any bucket address reads back, failures are reported`() {
        val server = standInServer()
        // The key is bdf/, then 32 lowercase hex characters, then only the extension after the
        // last dot. So photo.v2.jpg gives .jpg, and a name without a dot, such as raw, gives no
        // extension.
        val key = OssClientManager.getFileName("/data/user/0/com.example.whale/cache/image/photo.v2.jpg")
        assertTrue(key, Regex("bdf/[0-9a-f]{32}\\.jpg").matches(key))
        assertTrue(Regex("bdf/[0-9a-f]{32}").matches(OssClientManager.getFileName("/data/user/0/com.example.whale/cache/raw")))

        UserManager.instance.saveUserInfo(UserInfo(token = "token-13800000000", phoneNum = "13800000000"))
        // Objects are keyed by bucket, then object path, so the bucket host and path of the URL
        // below must resolve to this key.
        server.store.objects["jgxm-eng/bdf/notes.txt"] = "kept".toByteArray()
        val file = File(ResUtils.getContext().cacheDir, "notes.txt")
        var done: Boolean? = null
        OssClientManager.instance.downloadFile("https://jgxm-eng.oss-cn-hangzhou.aliyuncs.com/bdf/notes.txt", file, false, Download { done = it })
        waitFor { done != null }
        assertTrue(done!!)
        assertEquals("kept", file.readText())

        // the object store no longer knows the credentials: it refuses, and the SDK passes no ClientException
        server.store.ossTokens.clear()
        val transfer = Transfer { }
        OssClientManager.instance.uploadFile(file.absolutePath, transfer)
        waitFor { transfer.failed }
    }

    @Test
    fun `an image too large at any quality is written at quality 0`() {
        val max = ImageCompressor.MAX_SIZE
        // A 1-byte limit can't be met at any quality, yet the call must still write a non-empty
        // file and return its path.
        ImageCompressor.MAX_SIZE = 1
        try {
            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
            val out = File(ResUtils.getContext().cacheDir, "compressed.jpg")
            assertEquals(out.absolutePath, ImageCompressor.compressAndGenImage(bitmap, out))
            assertTrue(out.length() > 0)
        } finally {
            // MAX_SIZE is static, so leaving it at 1 would change later tests.
            ImageCompressor.MAX_SIZE = max
        }
    }

    /** A paged list fragment over 45 rows in memory. */
    class RowsFragment : BaseListFragment<String>() {
        /**
         * With a page size of 20, page n starts at (n - 1) * 20. Page 3 drops 40 rows and takes
         * the last 5; page 4 drops 60 and gets an empty list.
         */
        private val rows = MutableList(45) { "row $it" }
        lateinit var refreshLayout: SmartRefreshLayout

        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
                                  savedInstanceState: android.os.Bundle?): android.view.View {
            refreshLayout = SmartRefreshLayout(requireContext())
            val recycler = RecyclerView(requireContext())
            refreshLayout.addView(recycler)
            initRecycler(refreshLayout, recycler)
            return refreshLayout
        }

        override fun createAdapter(dataSets: MutableList<String>): BaseQuickAdapter<*, *> = RowAdapter(dataSets)

        override fun loadData(pageIndex: Int) {
            val from = (pageIndex - 1) * pageSize
            onDataLoaded(pageIndex, rows.drop(from).take(pageSize).toMutableList())
        }
    }
}
