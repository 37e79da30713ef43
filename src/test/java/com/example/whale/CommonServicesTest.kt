/*
 * Robolectric tests of the shared services against the server from standInServer(): update check
 * and APK download, log upload, offline HTML fetching, object-store transfer, image sharing, a
 * denied storage permission, Glide loading, list paging with refresh, and network diagnosis. Most
 * cases start an asynchronous job, then wait on a variable its callback sets. The nested listener
 * and list classes are reused by CommonServicesFaultsTest.
 */
package com.example.whale

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.comm.util.LogUploadUtil
import com.melvatra.provider.feature.splash.SplashActivity
import com.melvatra.whale.feature.setting.DomainActivity
import com.app.comm.util.LogUtil
import com.app.comm.util.OfflineFileUtil
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.base.BaseListActivity
import com.dorraria.comm.bean.UpdateInfo
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.diagnose.NetworkDiagnose
import com.dorraria.comm.dialog.PhotoSwitchDialog
import com.dorraria.comm.encrypt.CipherHelper
import com.dorraria.comm.httpclient.DownloadManager
import com.dorraria.comm.httpclient.OssClientManager
import com.dorraria.comm.image.GlideHelper
import com.dorraria.comm.image.ImageLoader
import com.dorraria.comm.image.ImageRequestManager
import com.dorraria.comm.share.ShareDialogLauncher
import com.dorraria.comm.share.ShareHelper
import com.dorraria.comm.share.ShareInfo
import com.dorraria.comm.util.UpdateUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CommonServicesTest {

    /**
     * Saves a user with a token, for the cases whose services act for a signed-in user.
     */
    private fun signIn() {
        UserManager.instance.saveUserInfo(UserInfo(token = "token-13800000000", phoneNum = "13800000000"))
    }

    /**
     * setup() takes this BaseActivity through create, start and resume.
     */
    private fun activity(): BaseActivity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

    /**
     * Runs whatever is due on the main looper now, without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** FileProvider keeps the roots it first read in a static cache; each test has new folders. */
    private fun resetFileProvider() {
        // The private field is reached by reflection; without the clear, URIs could be built
        // against an earlier test's folders.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Throws ClassCastException if the last dialog shown isn't an AlertDialog.
     */
    private fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun messageOf(dialog: AlertDialog): String =
        dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun `update - the version check offers 2_6_0, whose APK is downloaded, checked and handed to the installer`() {
        val server = standInServer()
        resetFileProvider()
        val activity = activity()
        // The permission is granted up front, so the install step finds it already held.
        shadowOf(activity.application).grantPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES)
        var info: UpdateInfo? = null
        UpdateUtil.instance.checkUpdate { info = it }
        waitFor { info != null }
        assertEquals("2.6.0", info!!.lastVersion)

        UpdateUtil.instance.showUpdateDialog(activity, info)
        idle()
        val dialog = latestAlert()
        assertTrue(messageOf(dialog).contains("单元练习更流畅"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var install: Intent? = null
        // nextStartedActivity is read on every check because the install intent appears only after
        // the download finishes, and each read takes an intent off Robolectric's queue.
        waitFor { install = shadowOf(activity.application).nextStartedActivity; install != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The APK lands in the cache apk folder as whale_ plus the version. Equal bytes with the
        // server's file show that the whole body was written.
        val apk = File(com.app.comm.util.StorageFileUtils.getCacheSubDir(activity, "/apk"), "whale_2.6.0.apk")
        assertArrayEquals(CommonRoutesData.bytes(server, "apk/whale-2.6.0.apk"), apk.readBytes())
    }

    @Test
    fun `log upload - the domain panel's Log button sends the buffered log to the server and the sent file is removed`() {
        val server = standInServer()
        // The usepriv setting is switched on, as the offline files case also does before starting
        // work.
        PreferenceUtil.putBoolean("setting", "usepriv", true)
        // Both values are 16 characters long and are set before any log line is written.
        CipherHelper.key = "0123456789abcdef"
        CipherHelper.iv = "fedcba9876543210"
        Network.connect()
        // Counting earlier uploads first lets the wait below react only to a new one.
        val before = server.store.uploads.size
        repeat(10) { LogUtil.info("upload", "line $it for the log upload job") }
        Robolectric.buildActivity(DomainActivity::class.java).setup().get().findViewById<View>(com.melvatra.whale.R.id.btnLog)!!.performClick()
        waitFor { server.store.uploads.size > before }
        assertEquals("2.s", server.store.uploads.last().first)
        waitFor { !LogUploadUtil.getLogFile().exists() }
    }

    @Test
    fun `offline files - at the start of a signed-in user the listed HTML files are fetched into the html folder`() {
        val server = standInServer()
        signIn()
        val dir = OfflineFileUtil.instance.getHtmlDir()
        // Emptying the folder first keeps files from an earlier run from satisfying the wait.
        dir.listFiles()?.forEach { it.delete() }
        PreferenceUtil.putBoolean("setting", "usepriv", true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // help.html is checked by length rather than existence, because a file being written
        // exists before all its bytes arrive.
        waitFor { File(dir, "index.html").exists() && File(dir, "help.html").length() > 0 }
        assertArrayEquals(CommonRoutesData.bytes(server, "offline/index.html"), File(dir, "index.html").readBytes())
        // help.html is served without a length
        assertArrayEquals(CommonRoutesData.bytes(server, "offline/help.html"), File(dir, "help.html").readBytes())
    }

    @Test
    fun `object storage - a file is put into the object store and read back through its URL`() {
        val server = standInServer()
        signIn()
        val file = File(activity().cacheDir, "avatar.jpg").apply { writeText("avatar bytes") }
        var url: String? = null
        OssClientManager.instance.uploadFile(file.absolutePath, Transfer { url = it })
        waitFor { url != null }
        // The object key is the part of the returned URL after .com/. It is bdf/, 32 hex
        // characters and the original .jpg extension, and the store holds it under the bucket
        // prefix.
        val key = url!!.substringAfter(".com/")
        assertTrue(key, Regex("bdf/[0-9a-f]{32}\\.jpg").matches(key))
        assertEquals("avatar bytes", String(server.store.objects.getValue("jgxm-eng/$key")))

        val copy = File(file.parentFile, "copy.jpg")
        var done: Boolean? = null
        // The same URL reads the object back into a second file.
        OssClientManager.instance.downloadFile(url!!, copy, false, Download { done = it })
        waitFor { done != null }
        assertTrue(done!!)
        assertEquals("avatar bytes", copy.readText())
    }

    @Test
    fun `share - the pictures of a share are fetched and offered to the system share sheet`() {
        val server = standInServer()
        resetFileProvider()
        val activity = activity()
        val info = ShareInfo(title = "Whale", imageList = listOf(server.url + "files/images/cover.png"))
        var result: Boolean? = null
        ShareDialogLauncher.share(activity, info, object : ShareHelper.ShareListener {
            override fun onShareResult(success: Boolean) {
                result = success
            }
        })
        waitFor { result != null }
        assertTrue(result!!)
        // The chooser wraps the SEND intent. Its stream is a content URI with the app's
        // FileProvider authority, which is why the provider cache is cleared first.
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        val stream = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.example.whale.fileprovider", stream.authority)
    }

    @Test
    fun `permissions - a storage request denied for good offers the settings page`() {
        val activity = activity()
        var canceled = false
        val dialog = PhotoSwitchDialog.newInstance(false)
        // Only onCancel is recorded, so the test can show that the denial does not count as
        // cancelling the dialog.
        dialog.setListener(Switch(onCancel = { canceled = true }))
        dialog.show(activity.supportFragmentManager, "photo")
        idle()
        dialog.view!!.findViewById<View>(com.app.comm.R.id.album)!!.performClick()
        idle()
        // the tip first, then the system request
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Robolectric only records permission requests, so the result is delivered by hand below,
        // with every requested permission denied.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        val settings = latestAlert()
        assertEquals("获取存储权限失败，请在【设置-应用管理-权限】中开启权限", messageOf(settings))
        assertFalse(canceled)
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The settings page is started for a result, so it is read from
        // nextStartedActivityForResult.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun `images - Glide loads a picture from the server through the app's request manager`() {
        val server = standInServer()
        val activity = activity()
        assertTrue(GlideHelper.with(activity) is ImageRequestManager)
        var bitmap: Bitmap? = null
        var failed = false
        ImageLoader.loadImageWithListener(activity, server.url + "files/images/cover.png", object : ImageLoader.ImageLoadListener() {
            override fun onLoadingSuccess(uri: String?, loaded: Bitmap?) {
                bitmap = loaded
            }

            override fun onLoadingFailed(url: String?) {
                failed = true
            }
        })
        // Either callback ends the wait, so a failed load fails the assertion instead of stalling
        // the test.
        waitFor { bitmap != null || failed }
        assertNotNull(bitmap)
        // The server's request log shows that the picture was fetched from it.
        assertTrue(server.requests.any { it.path == "files/images/cover.png" })
    }

    @Test
    fun `lists - pages load one after another and a pull to refresh starts again from page 1`() {
        val controller = Robolectric.buildActivity(Rows::class.java).setup()
        val activity = controller.get()
        activity.loadData(1)
        // At twenty rows a page, page 1 gives 20 rows, page 2 adds rows 20 to 39 for 40, and page
        // 3 adds the last 5 for 45. pages records each index asked for.
        assertEquals(20, activity.rows())
        activity.loadNext()
        assertEquals(40, activity.rows())
        activity.loadNext()
        assertEquals(45, activity.rows())
        assertEquals(listOf(1, 2, 3), activity.pages)

        // Inserting at the front shifts every row by one. After the refresh, page 1 holds new plus
        // rows 0 to 18, so the list is back to 20 rows instead of growing: the refresh replaces
        // rather than appends.
        activity.server.add(0, "new")
        activity.refreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(1, activity.pages.last())
        assertEquals("new", activity.first())
        assertEquals(20, activity.rows())
    }

    @Test
    fun `network diagnose - the loopback address answers every try`() {
        // The map pairs each address with its type. 2 is the number of tries per address, which
        // result.count reports, and loopback should time out on none.
        val results = NetworkDiagnose.diagnoseAll(hashMapOf("127.0.0.1" to NetworkDiagnose.TYPE_COMM_WEB), 2)
        val result = results.single()
        assertEquals("127.0.0.1", result.address)
        assertEquals(2, result.count)
        assertEquals(0, result.timeoutCount)
        assertTrue(result.averageTime >= 0)
        // toString gives JSON in which TYPE_COMM_WEB appears as CommWeb.
        assertTrue(result.toString().contains("\"type\":\"CommWeb\""))
    }

    /**
     * Success hands the URL to the callback, failure only sets failed, and progress is ignored.
     */
    class Transfer(private val onUrl: (String) -> Unit) : OssClientManager.TransferListener {
        var failed = false
        override fun onSuccess(url: String) = onUrl(url)
        override fun onFailure() {
            failed = true
        }

        override fun onProgress(progress: Float) {}
    }

    /**
     * Collapses a download's outcome to one Boolean: true on success, false on failure.
     */
    class Download(private val onDone: (Boolean) -> Unit) : DownloadManager.DownloadListener {
        override fun onDownloadStart(url: String) {}
        override fun onDownloadProgress(progress: Int, curLength: Long, totalLength: Long) {}
        override fun onDownloadSuccess(url: String, file: File) = onDone(true)
        override fun onDownloadFail(url: String, msg: String) = onDone(false)
    }

    /**
     * Album and cancel go to the given callbacks; camera and file do nothing.
     */
    class Switch(val onCancel: () -> Unit = {}, val onAlbum: () -> Unit = {}) : PhotoSwitchDialog.SwitchListener {
        override fun onCamera() {}
        override fun onFile() {}
        override fun onAlbum() = onAlbum.invoke()
        override fun onCancel() = onCancel.invoke()
    }

    /** A paged list over 45 rows in memory, 20 to a page. */
    class Rows : BaseListActivity<String>() {
        /**
         * The full row source; tests edit it to change what the next load returns.
         */
        val server = MutableList(45) { "row $it" }
        val pages = mutableListOf<Int>()
        lateinit var refreshLayout: SmartRefreshLayout

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            refreshLayout = SmartRefreshLayout(this)
            val recycler = RecyclerView(this)
            refreshLayout.addView(recycler)
            setContentView(refreshLayout)
            initRecycler(refreshLayout, recycler)
        }

        override fun createAdapter(dataSets: MutableList<String>): BaseQuickAdapter<*, *> = RowAdapter(dataSets)

        /**
         * Public so the tests can call it directly. pages records every index requested, repeats
         * included, and each load takes pageSize rows from server.
         */
        public override fun loadData(pageIndex: Int) {
            pages.add(pageIndex)
            val from = (pageIndex - 1) * pageSize
            onDataLoaded(pageIndex, server.drop(from).take(pageSize).toMutableList())
            onRefresh()
        }

        fun loadNext() = loadData(nextPage)

        fun rows() = adapter.data.size

        fun first() = adapter.data.first()
    }

    /**
     * Implements LoadMoreModule for load-more support; each row's text goes into
     * simple_list_item_1's text1.
     */
    class RowAdapter(rows: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, rows),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    /** Robolectric's device network: connected, with internet. */
    object Network {
        fun connect() {
            // The active network gets capabilities with only INTERNET added, which is how code
            // that checks NetworkCapabilities sees a connection.
            val manager = org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager::class.java)!!
            val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        }
    }

    /** The stand-in server's seed files. */
    object CommonRoutesData {
        /**
         * The !! throws when the server's seed data has no file at that path.
         */
        fun bytes(server: standin.StandInServer, path: String): ByteArray =
            standin.CommonRoutes.fileBytes(server.store, path)!!
    }
}
