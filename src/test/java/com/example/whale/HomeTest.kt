/*
 * Checks the home tab of MainActivity: the target header and progress strip, the part pages and
 * their unit grid, the menu, the today-clock dialog, night pictures and the mine tab's route. Each
 * test instance gets its own server. After each test, the object first read from its home section
 * is put back under that key, and the theme setting is reset. Views are measured and laid out by
 * hand at 1080 by 1920 and the main looper is idled, often inside waitFor until data from the
 * server shows. UnitDataHandler is tested directly with PartInfoV3 objects built by the test.
 */
package com.example.whale

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter
import com.dorraria.comm.bean.UserInfo
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.SdkManager
import com.app.comm.util.UserManager
import com.melvatra.main.AppResources
import com.melvatra.main.R
import com.melvatra.main.bean.LocalUnitInfoV3
import com.melvatra.main.bean.PartInfoV3
import com.melvatra.main.bean.PartItemInfoV3
import com.melvatra.main.bean.TargetProgressInfo
import com.melvatra.main.bean.UnitInfoV3
import com.melvatra.main.dialog.TodayClockDialog
import com.melvatra.main.feature.homev3.HomeFragment
import com.melvatra.main.feature.homev3.HomeViewModelV3
import com.melvatra.main.feature.homev3.PartFragment
import com.melvatra.main.feature.homev3.TargetProgressAdapter
import com.melvatra.main.feature.homev3.TargetProgressView
import com.melvatra.main.feature.homev3.UnitAdapterV3
import com.melvatra.main.feature.homev3.UnitDataHandler
import com.melvatra.main.feature.main.MainActivity
import com.melvatra.main.feature.mine.MineFragment
import com.melvatra.main.view.StartViewV3
import com.melvatra.main.view.UnitViewV3
import com.melvatra.provider.event.TargetBeanEvent
import com.melvatra.provider.service.TargetProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resource.Resource

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * JUnit makes a new instance for each test, so this initializer runs once per test.
     */
    private val server = standInServer()
    /**
     * The home section object read here is kept for restore.
     */
    private val homeSeed = server.store.section("home")!!

    @After
    fun restore() {
        // The kept object goes back under the home key in case a test replaced it.
        server.store.sections["home"] = homeSeed
        // The theme goes back to the system mode, so one test's night setting does not carry into
        // the next.
        PreferenceUtil.putInt("setting", "thememode", SdkManager.THEME_SYSTEM)
    }

    /**
     * The decor view is measured exactly at 1080 by 1920 and laid out, then the looper is idled so
     * posted work runs.
     */
    private fun layout(activity: FragmentActivity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The main screen with its home tab laid out. */
    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Fragments appear only after layout and idle passes, so layout repeats until a
        // HomeFragment exists.
        waitFor { layout(main); main.supportFragmentManager.fragments.any { it is HomeFragment } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    }

    /** The part page the home tab shows, once its rows are there. */
    private fun shownPart(main: MainActivity, home: HomeFragment): PartFragment {
        var part: PartFragment? = null
        waitFor {
            layout(main)
            // Several part pages can be attached; the resumed one is the page on screen.
            part = home.childFragmentManager.fragments.filterIsInstance<PartFragment>().firstOrNull { it.isResumed }
            // Returning false keeps waitFor going until a resumed page exists and its list has
            // rows.
            rows(part ?: return@waitFor false).childCount > 0
        }
        // One more layout places the rows before the caller reads them.
        layout(main)
        return part!!
    }

    private fun rows(part: PartFragment): RecyclerView = part.requireView().findViewById(R.id.recycler_view)!!

    /**
     * Each adapter row holds up to four units, so the result is a list of rows, each a list of
     * unit ids.
     */
    private fun unitIds(part: PartFragment): List<List<String>> =
        (rows(part).adapter as UnitAdapterV3).data.map { row -> row.list.map { it.id } }

    /**
     * The id is looked up in every attached child, and each child must contain it.
     */
    private fun <T : View> RecyclerView.itemViews(id: Int): List<T> =
        (0 until childCount).map { getChildAt(it).findViewById<T>(id)!! }

    private fun unit(id: String, status: Int) = UnitInfoV3(id = id, status = status)

    @Test
    fun `the home tab shows the target, its score and the progress around the current unit`() {
        val (main, home) = openHome()
        val view = home.requireView()
        // The strip is filled only after the server answers, so the test waits for items.
        waitFor { layout(main); (view.findViewById<TargetProgressView>(AppResources.Ids.targetProgress)!!.adapter?.itemCount ?: 0) > 0 }
        assertEquals("大学英语四级", view.findViewById<TextView>(AppResources.Ids.detailFirst)!!.text.toString())
        // The score text is set later than the name. The worked number below is truncated: 550
        // times 4 over 24 is 91.67, shown as 91.
        waitFor { view.findViewById<TextView>(AppResources.Ids.detailThird)!!.text.isNotEmpty() }
        // 4 of the 24 units finished: 550 * 4 / 24
        assertEquals("当前 91 分", view.findViewById<TextView>(AppResources.Ids.detailThird)!!.text.toString())
        // The header request carries the target id t1.
        assertEquals("t1", server.requests.last { it.path == "home/v3.0/getHomeTopData" }.query["targetId"])

        val progress = view.findViewById<TargetProgressView>(AppResources.Ids.targetProgress)!!
        val request = server.requests.last { it.path == "home/v3.0/getTopProgress" }
        // The progress request asks for 6 units before the current one and 12 after it.
        assertEquals(listOf("6", "12"), listOf(request.query["previousLoadNum"], request.query["afterLoadNum"]))
        val points = (progress.adapter as TargetProgressAdapter).data
        // the unit being studied is the 5th of 24: the 4 before it and the 12 after it
        assertEquals(17, points.size)
        // The four finished units carry scores, and the unit being studied has an empty one.
        assertEquals(listOf("92", "85", "78", "88", ""), points.take(5).map { it.score })
        assertEquals(UnitInfoV3.STATUS_DOING, points[4].unitStatus)
        // The first point opens the strip and the last closes it. A part ends at index 5, and the
        // next part begins at index 6.
        assertTrue(points[0].localHeader && points[16].localFooter && points[6].localPartHeader && points[5].localPartFooter)
        // The drawn score texts match the first four points.
        assertEquals(listOf("92", "85", "78", "88"), progress.itemViews<TextView>(AppResources.Ids.tvScore).map { it.text.toString() }.take(4))
    }

    @Test
    fun `the target provider posts the signed-in user's target`() {
        // The provider requests the target of a signed-in user, so one is stored first.
        UserManager.instance.saveUserInfo(UserInfo(token = "token-13800000000", phoneNum = "13800000000"))
        val received = mutableListOf<TargetBeanEvent>()
        val subscriber = object {
            // EventBus finds the handler on this anonymous object through the Subscribe
            // annotation.
            @Subscribe
            fun onEvent(event: TargetBeanEvent) {
                received.add(event)
            }
        }
        EventBus.getDefault().register(subscriber)
        try {
            // ARouter returns the provider registered for the TargetProvider interface.
            ARouter.getInstance().navigation(TargetProvider::class.java).requestTarget()
            waitFor { received.isNotEmpty() }
            assertEquals("大学英语四级", received.single().targetBean.targetName)
        } finally {
            // The subscriber and user are removed even if an assertion fails.
            EventBus.getDefault().unregister(subscriber)
            UserManager.instance.clearUserInfo()
        }
    }

    @Test
    fun `a part page shows its units four to a row, and a tapped unit about to be unlocked starts with its added units`() {
        val (main, home) = openHome()
        val part = shownPart(main, home)
        val view = part.requireView()
        // The part's six units fill a row of four and a row of two.
        assertEquals(listOf(listOf("u101-1", "u101-2", "u101-3", "u101-4"), listOf("u101-5", "u101-6")), unitIds(part))
        assertEquals("第一关 基础词汇", view.findViewById<TextView>(R.id.text1)!!.text.toString())
        assertEquals("少年鲸鱼", view.findViewById<TextView>(R.id.text2)!!.text.toString())
        // The first row's four score views show the four finished units' scores.
        assertEquals(listOf("92分", "85分", "78分", "88分"), rows(part).itemViews<TextView>(AppResources.Ids.idScore1).map { it.text.toString() }.take(1) +
            listOf(AppResources.Ids.idScore2, AppResources.Ids.idScore3, AppResources.Ids.idScore4).map { rows(part).itemViews<TextView>(it)[0].text.toString() })

        // drawing places the start bubble over the unit being studied
        rows(part).draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
        val startView = view.findViewById<StartViewV3>(R.id.start_view)!!
        assertEquals(View.VISIBLE, startView.visibility)
        assertEquals("开始学习第5单元", startView.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        // The second slot of row 1 is u101-6.
        rows(part).itemViews<UnitViewV3>(AppResources.Ids.idUnit2)[1].performClick()
        // The tap adds units to the second row, so the test waits for it to hold three.
        waitFor { layout(main); unitIds(part).getOrNull(1)?.size == 3 }
        val unitRequest = server.requests.last { it.path == "home/v3.0/getUnitInfo" }
        // The unit request carries partId 101, unitType 0 and unlockUnit true.
        assertEquals(listOf("101", "u101-6", "0", "true"), listOf("partId", "unitId", "unitType", "unlockUnit").map { unitRequest.query[it] })
        assertEquals("u101-6", server.requests.last { it.path == "home/v3.0/getAddedUnits" }.query["unitId"])
        // The added unit u101-7 joins the row after u101-6.
        assertEquals(listOf("u101-5", "u101-6", "u101-7"), unitIds(part)[1])
        // The home tab now tracks the tapped unit.
        assertEquals("u101-6", home.currentUnitId)
        // Fetching the part's whale info runs after the tap, so it is waited for.
        waitFor { server.requests.any { it.path == "home/v3.0/getWhaleInfo" && it.query["partId"] == "101" } }
    }

    @Test
    fun `a locked unit is not fetched, and a part that can't be had shows the empty view`() {
        val (main, home) = openHome()
        val part = shownPart(main, home)
        // Requests made so far are counted, so a new one would show.
        val fetched = server.requests.count { it.path == "home/v3.0/getUnitInfo" }
        part.onUnitSelected(unit("u102-1", UnitInfoV3.STATUS_LOCKED))
        shadowOf(Looper.getMainLooper()).idle()
        // No new unit request was made for the locked unit.
        assertEquals(fetched, server.requests.count { it.path == "home/v3.0/getUnitInfo" })

        val results = mutableListOf<Resource<PartInfoV3>>()
        // Part 999 is unknown to the server. observeForever needs no lifecycle owner.
        HomeViewModelV3().requestPartDetail(999).observeForever { results.add(it) }
        waitFor { results.isNotEmpty() }
        // The server's refusal comes back as error code 1 with its message.
        assertEquals(Resource.Error(1, "关卡不存在"), results.single())

        // A bare FragmentActivity hosts the page without the home tab.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = PartFragment.newInstance(999, 0)
        // commitNow attaches the page at once.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor { layout(controller.get()); page.requireView().findViewById<View>(AppResources.Ids.emptyImage) != null }
        // The empty view shows with no rows in the list.
        assertEquals(0, rows(page).adapter!!.itemCount)
    }

    @Test
    fun `units are grouped four to a row with their guards, and a part with ten locked units after the last open one folds`() {
        // Three finished units, then one being studied, then ten locked ones, a5 to a14, make 14
        // units in all.
        val open = (1..3).map { unit("a$it", UnitInfoV3.STATUS_FINISH) } + unit("a4", UnitInfoV3.STATUS_DOING)
        val locked = (5..14).map { unit("a$it", UnitInfoV3.STATUS_LOCKED) }
        val info = PartInfoV3(PartItemInfoV3(7, "P"), (open + locked).toMutableList(), partLockedTitle = "more", partLockedDesc = "later")
        val rows = UnitDataHandler.processUnitData(info)
        // Fourteen units split into rows of 4, 4, 4 and 2.
        assertEquals(listOf(4, 4, 4, 2), rows.map { it.list.size })
        assertEquals(listOf(0, 1, 2, 3), rows.map { it.position })
        // The right flag alternates from row to row, starting with true.
        assertEquals(listOf(true, false, true, false), rows.map { it.right })
        // Going by the expected values, the row with the open units gets the light guard, the next
        // two rows gray, and the last none.
        assertEquals(
            listOf(LocalUnitInfoV3.GUARD_LIGHT, LocalUnitInfoV3.GUARD_GRAY, LocalUnitInfoV3.GUARD_GRAY, LocalUnitInfoV3.GUARD_GONE),
            rows.map { it.guardStatus }
        )
        // The last row is folded and carries the part's locked title.
        assertTrue(rows.last().lastFoldOne && rows.last().partLockedTitle == "more")
        // Processing stamps part id 7 on every unit.
        assertEquals(listOf(7), info.unitList.map { it.localPartId }.distinct())
        // The next unit to unlock is the first locked one after the unit being studied.
        assertEquals("a5", UnitDataHandler.findNextLockUnitInfo(info)?.id)

        // nine locked units after the last open one: no fold
        val shorter = PartInfoV3(PartItemInfoV3(7, "P"), (open + locked.drop(1)).toMutableList())
        // With nine locked units after the last open one, the last row is not folded.
        assertFalse(UnitDataHandler.processUnitData(shorter).last().lastFoldOne)
        // a lone row is lit unless all its units are locked
        val lone = UnitDataHandler.processUnitData(PartInfoV3(PartItemInfoV3(8), mutableListOf(unit("b1", UnitInfoV3.STATUS_LOCKED))))
        // A single row holding only a locked unit gets the gray guard.
        assertEquals(LocalUnitInfoV3.GUARD_GRAY, lone.single().guardStatus)
    }

    @Test
    fun `the home menu shows the server's entries with the remote icon and the bundled icons for back and update, and update checks the version`() {
        val (main, home) = openHome()
        val menu = home.requireView().findViewById<RecyclerView>(AppResources.Ids.listLevel)!!
        // The server's menu has three entries, so the test waits for three rows.
        waitFor { layout(main); menu.childCount == 3 }
        assertEquals(listOf("单词本", "返回旧版", "检查更新"), menu.itemViews<TextView>(AppResources.Ids.itemName).map { it.text.toString() })
        val icons = menu.itemViews<ImageView>(AppResources.Ids.itemIcon)
        // The back and update rows use icons from the app's resources.
        assertEquals(AppResources.DimenIds.backIcon, shadowOf(icons[1].drawable).createdFromResId)
        assertEquals(AppResources.DimenIds.updateIcon, shadowOf(icons[2].drawable).createdFromResId)
        // The first icon is loaded from the server's address, which finishes later, so the test
        // waits for its drawable.
        waitFor { icons[0].drawable != null }

        // the update entry runs the version check, whose answer offers the update
        menu.getChildAt(2).performClick()
        // The tap sends the version check request.
        waitFor { server.requests.any { it.path == "version/android/checkAppVersion" } }
        // The dialog is found by its class's simple name.
        waitFor { main.supportFragmentManager.fragments.any { it.javaClass.simpleName == "NormalDialog" } }
    }

    @Test
    fun `the today clock pops up with the days in a row highlighted and today's done day animated`() {
        val (main, home) = openHome()
        var dialog: TodayClockDialog? = null
        // The home tab shows the dialog by itself, so the test waits until it exists with a view.
        waitFor { layout(main); dialog = home.childFragmentManager.fragments.filterIsInstance<TodayClockDialog>().firstOrNull(); dialog?.view != null }
        val view = dialog!!.requireView()
        val title = view.findViewById<TextView>(R.id.tvTitle)!!.text as Spanned
        assertEquals("已连续打卡3天", title.toString())
        // Exactly one colored span covers the day count.
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals("3天", title.substring(title.getSpanStart(span), title.getSpanEnd(span)))
        assertEquals(ResUtils.getColor(AppResources.ColorIds.highlightColor), span.foregroundColor)
        val days = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The dialog has its own window, so it is measured and laid out apart from the activity.
        dialog!!.dialog!!.window!!.decorView.let {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 600)
        }
        // The dialog lists seven days.
        assertEquals(7, days.adapter!!.itemCount)
        val icons = days.itemViews<ImageView>(AppResources.Ids.iconView)
        // Going by the expected icons, the first day is complete, the third is today's completed
        // day and the fourth is not yet done.
        assertEquals(AppResources.DimenIds.completeIcon, shadowOf(icons[0].drawable).createdFromResId)
        assertEquals(AppResources.DimenIds.completeTodayIcon, shadowOf(icons[2].drawable).createdFromResId)
        assertEquals(AppResources.DimenIds.lightIncompleteIcon, shadowOf(icons[3].drawable).createdFromResId)
        // Only today's item has its animation loaded.
        assertNotNull(days.itemViews<com.airbnb.lottie.LottieAnimationView>(AppResources.Ids.lottieView)[2].composition)
        // The button closes the dialog, and idling lets the fragment removal run.
        view.findViewById<TextView>(R.id.button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.childFragmentManager.fragments.none { it is TodayClockDialog })
    }

    @Test
    fun `by night the part page, the progress bar and the today clock take their night pictures`() {
        // the stored theme only: switching AppCompat's mode would recreate the activities of other tests
        PreferenceUtil.putInt("setting", "thememode", SdkManager.THEME_NIGHT)
        val (main, home) = openHome()
        val part = shownPart(main, home)
        // The lambda gives the resource id that an image's drawable was created from.
        val image = { id: Int -> shadowOf(part.requireView().findViewById<ImageView>(id)!!.drawable).createdFromResId }
        assertEquals(AppResources.DimenIds.bgNight0, image(R.id.image1))
        assertEquals(AppResources.DimenIds.scoreNight0, image(R.id.image3))

        val progress = home.requireView().findViewById<TargetProgressView>(AppResources.Ids.targetProgress)!!
        // More than five items must be drawn before the second item's bar is read.
        waitFor { layout(main); progress.childCount > 5 }
        val night = ResUtils.getColor(AppResources.ColorIds.progressBackgroundNight)
        // The bar of the second item has a plain color background in the night color.
        assertEquals(night, (progress.itemViews<ProgressBar>(AppResources.Ids.progressLeft)[1].background as android.graphics.drawable.ColorDrawable).color)

        var dialog: TodayClockDialog? = null
        waitFor { layout(main); dialog = home.childFragmentManager.fragments.filterIsInstance<TodayClockDialog>().firstOrNull(); dialog?.view != null }
        // The dialog's own window is laid out so its list has children.
        dialog!!.dialog!!.window!!.decorView.let {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 600)
        }
        val days = dialog!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The fourth day takes the dark picture for an unfinished day.
        assertEquals(AppResources.DimenIds.darkIncompleteIcon, shadowOf(days.itemViews<ImageView>(AppResources.Ids.iconView)[3].drawable).createdFromResId)
        // Today's title text uses the dark completion color.
        assertEquals(ResUtils.getColor(AppResources.ColorIds.darkCompleteColor), days.itemViews<TextView>(AppResources.Ids.titleView)[2].currentTextColor)
    }

    @Test
    fun `the mine tab opens the domain panel`() {
        val (main, _) = openHome()
        // The mine tab is page 2 of the pager.
        main.findViewById<ViewPager2>(com.melvatra.whale.R.id.viewPager)!!.currentItem = 2
        waitFor { layout(main); main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        // completion throws NoRouteFoundException when no route for the path is registered.
        val routed = try {
            LogisticsCenter.completion(ARouter.getInstance().build("/app/domain")); true
        } catch (e: NoRouteFoundException) {
            false
        }
        val lost = mutableListOf<String>()
        // The current logger is kept so it can be put back in finally.
        val logger = ARouter.logger
        // Delegation keeps every logging call but warning, whose messages are collected.
        ARouter.setLogger(object : ILogger by logger {
            override fun warning(tag: String?, message: String?) {
                lost.add(message.orEmpty())
            }
        })
        try {
            // Earlier starts are cleared, so only the click's start is checked.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            mine.requireView().findViewById<TextView>(R.id.domainEntry)!!.performClick()
            if (routed) {
                assertEquals("com.melvatra.whale.feature.setting.DomainActivity", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
            } else {
                // The panel comes with the app tools; until then ARouter reports its path as lost.
                assertTrue(lost.toString(), lost.any { "/app/domain" in it })
            }
        } finally {
            // The original logger goes back even if an assertion fails.
            ARouter.setLogger(logger)
        }
    }
}
