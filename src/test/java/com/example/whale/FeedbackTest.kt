/*
 * Drives the feedback screen and the photo picker inside SelectPhotoView, then checks what reaches
 * the server store's uploadedFiles and feedback sections. setUp swaps HttpClient's Retrofit for a
 * copy that posts callbacks to the main looper and grants storage permissions; tearDown restores
 * the original Retrofit and destroys every activity opened through open. pick walks the picker's
 * real steps, from the add tile to the photo_switch dialog and its album button. It then calls the
 * picker's result listener with the chosen file itself, since no gallery runs here.
 */
package com.example.whale

import android.Manifest
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import com.dorraria.comm.httpclient.HttpClient
import retrofit2.Retrofit
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.comm.AppApplication
import com.app.comm.util.UserManager
import com.dorraria.comm.view.SelectPhotoView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.melvatra.account.R
import com.melvatra.account.feature.feedback.FeedbackActivity
import com.melvatra.account.feature.setting.SettingActivity
import com.melvatra.main.feature.main.MainActivity
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.annotation.GraphicsMode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import java.io.File

/**
 * Native graphics let Bitmap creation and PNG compression do real work, so the picked file has
 * real bytes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackTest {

    private lateinit var server: StandInServer
    /**
     * Activities opened through open are collected here so tearDown can destroy them.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * HttpClient keeps its Retrofit in a private field, which is made accessible once per test
     * instance.
     */
    private val retrofitField = HttpClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
    /**
     * The original Retrofit is kept here so tearDown can put it back.
     */
    private var plainRetrofit: Retrofit? = null

    @Before
    fun setUp() {
        server = standInServer()
        // On a device Retrofit answers enqueued calls on the main thread; the JVM's Retrofit
        // platform answers on OkHttp's threads, so the test hands answers to the main looper.
        val retrofit = retrofitField.get(HttpClient.instance) as Retrofit
        plainRetrofit = retrofit
        val main = Handler(Looper.getMainLooper())
        // newBuilder keeps the existing configuration and changes only the callback executor,
        // which posts each callback Runnable through a main-thread Handler.
        retrofitField.set(HttpClient.instance, retrofit.newBuilder().callbackExecutor { main.post(it) }.build())
        // The user is cleared before each test.
        UserManager.instance.clearUserInfo()
        // The storage and media permissions are granted up front, so the picker has them without
        // asking.
        shadowOf(AppApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() {
        // HttpClient.instance outlives the test, so without this the wrapped Retrofit and its
        // Handler would remain for later tests.
        retrofitField.set(HttpClient.instance, plainRetrofit)
        // Each opened activity is paused, stopped and destroyed in turn.
        controllers.forEach { it.pause().stop().destroy() }
    }

    /**
     * setup runs create, start and resume; the controller is recorded for tearDown.
     */
    private fun <T : Activity> open(controller: ActivityController<T>): T = controller.setup().get().also { controllers.add(controller) }

    private fun File.writePicture() = outputStream().use {
        // An 8 by 8 ARGB bitmap is compressed as PNG into the file, creating it if needed. PNG is
        // lossless, so the quality value has no effect.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
    }

    private fun openFeedback(): Pair<FeedbackActivity, SelectPhotoView> {
        val feedback = open(Robolectric.buildActivity(FeedbackActivity::class.java))
        // The activity is returned together with its SelectPhotoView.
        return feedback to feedback.findViewById(R.id.select_photo)
    }

    /** Taps the add button, chooses the album and hands the picker's listener the picked file. */
    private fun pick(activity: FeedbackActivity, photos: SelectPhotoView, file: File) {
        val grid = photos.findViewById<RecyclerView>(R.id.rv_photos)
        // Without a measure and layout pass the RecyclerView has no child views to tap.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 1000)
        // The test takes the last child to be the add tile.
        grid.getChildAt(grid.childCount - 1).performClick()
        // Idling runs the posted work that shows the photo_switch dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("photo_switch") as androidx.fragment.app.DialogFragment
        // The picker ignores a tap within 600 ms of the last one (on the elapsed-time clock,
        // which each test starts afresh).
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Advancing the looper clock by a second moves past the 600 ms window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        dialog.requireView().findViewById<View>(com.app.comm.R.id.album)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Both path and realPath point at the file, so code that reads either one finds it.
        val media = LocalMedia.create().apply { path = file.path; realPath = file.path }
        // The picker's result listener is called directly with a one-item list, standing in for a
        // chosen image.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    @Test
    fun `the main screen's setting and feedback icons open their pages through ARouter`() {
        val main = open(Robolectric.buildActivity(MainActivity::class.java))
        tapWord(main.findViewById(com.app.comm.R.id.ivSetting), "Settings")
        // nextStartedActivity takes the oldest recorded start off the queue, so the second check
        // sees the feedback start and not the settings one.
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tapWord(main.findViewById(com.app.comm.R.id.ivFeedback), "Feedback")
        assertEquals(FeedbackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun `feedback sends the text and the picked photo's address to the server`() {
        val (feedback, photos) = openFeedback()
        // No photo is held before the pick.
        assertFalse(photos.hasPhotos())
        feedback.findViewById<EditText>(R.id.edit_first).setText("题目有错")
        feedback.findViewById<EditText>(R.id.edit_input).setText("13900000099")
        val file = File(feedback.cacheDir, "feedback.png").apply { writePicture() }
        pick(feedback, photos, file)
        // hasPhotos is true as soon as the pick is made, before the upload ends.
        assertTrue(photos.hasPhotos())
        // The address list fills only when the upload answer arrives.
        waitFor { photos.imgUrlList.isNotEmpty() }
        val url = photos.imgUrlList.single()
        // The size the server recorded equals the file's length, so the whole file arrived.
        assertEquals(file.length().toInt(), server.store.section("uploadedFiles")!!.jsonArray.last().jsonObject["size"]!!.jsonPrimitive.content.toInt())

        // Tapping body_text submits the form.
        feedback.findViewById<View>(R.id.body_text).performClick()
        // The screen finishes after the server accepts the feedback.
        waitFor { feedback.isFinishing }
        val sent = server.store.section("feedback")!!.jsonArray.last().jsonObject
        assertEquals("题目有错", sent["content"]!!.jsonPrimitive.content)
        assertEquals("13900000099", sent["contact"]!!.jsonPrimitive.content)
        // The feedback's images list holds exactly the address the upload returned.
        assertEquals(listOf(url), sent["images"]!!.jsonArray.map { it.jsonPrimitive.content })
    }

    @Test
    fun `a retried upload brings the summary and its progress reaches the photo's overlay`() {
        val (feedback, photos) = openFeedback()
        // A known item height lets the overlay's height be checked once the upload is done.
        photos.setItemHeight(200)
        val results = mutableListOf<Pair<List<String>, List<String>>>()
        // Each upload round adds one pair of succeeded and failed paths.
        photos.setOnImageUploadCallback(object : SelectPhotoView.UploadCallback {
            override fun onUploadFinished(succeeded: List<String>, failed: List<String>) { results.add(succeeded to failed) }
            override fun onSelectionChanged() {}
        })
        // The file is missing at first, so the first upload fails.
        val file = File(feedback.cacheDir, "later.png").apply { delete() }
        pick(feedback, photos, file)
        waitFor { results.size == 1 }
        // The failed list holds the missing file's path.
        assertEquals(listOf(file.path), results[0].second)

        // The file now exists, so a retry can succeed.
        file.writePicture()
        val grid = photos.findViewById<RecyclerView>(R.id.rv_photos)
        // The grid is laid out again so the overlay, tagged with the file's path, can be found.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 1000)
        val overlay = photos.findViewWithTag<View>(file.path)
        // A missing uploadedFiles section counts as zero uploads.
        val uploads = server.store.section("uploadedFiles")?.jsonArray?.size ?: 0
        // a second tap while the retry runs sends nothing more
        overlay.performClick()
        overlay.performClick()
        waitFor { results.size == 2 }
        // The second round reports one success and no failures.
        assertEquals(1, results[1].first.size)
        assertTrue(results[1].second.isEmpty())
        // Two taps gave exactly one more upload.
        assertEquals(uploads + 1, server.store.section("uploadedFiles")!!.jsonArray.size)
        // When the upload completes, the overlay's height ends at 0.
        assertEquals(0, overlay.layoutParams.height)
    }
}
