/*
 * Drives DashboardActivity, the home screen, under Robolectric. Media files written under external
 * storage in <app name>/Media become its history, and a MockWebServer stands in for the settings
 * and ads host. serve() marks the device as online and points config.base.url at the server;
 * cache() pre-fills the shared preferences the home reads at start. waitFor pumps the main looper
 * until background work has landed. The tests cover fetching and caching settings and ads, the
 * in-house ad dialog at the open-count threshold, the force-update gate, the overflow menu, the
 * history screens and the tool buttons.
 */
package com.rennotec.video.editor.view.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.video.editor.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.databinding.HomeScreenBindingImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    /**
     * The bytes served as image/png for any path other than the two JSON files, such as an ad's
     * icon URL.
     */
    private val icon = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")

    /**
     * The INTERNET capability on the active network is what ViewHelpers.isNetworkAvailable checks,
     * so the home goes on to fetch. The dispatcher answers by path suffix, so the order of
     * requests does not matter.
     */
    private fun serve(settings: String, ads: String) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("setting.json") -> MockResponse().setBody(settings)
                request.path!!.endsWith("ads.json") -> MockResponse().setBody(ads)
                else -> MockResponse().setBody(Buffer().write(icon)).setHeader("Content-Type", "image/png")
            }
        }
        server.start()
        // The URL is read only after start, since the port is assigned then.
        System.setProperty("config.base.url", server.url("/config/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("config.base.url")
        server.shutdown()
    }

    /**
     * Polls for up to 10 s, sleeping 20 ms and idling the main looper on each pass so callbacks
     * posted from background work run. The final assert fails the test if the time ran out.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /**
     * The threshold becomes show_dialog_ad_app_open_count, the open count at which the in-house
     * dialog appears.
     */
    private fun settings(forceUpdate: Boolean = false, version: Double = 7.6, threshold: Int = 3) =
        """{"current_version": $version, "force_update": $forceUpdate, "show_ads": true,
           "show_dialog_ad_app_open_count": $threshold, "full_screen_ad_click_count": 4}"""

    /**
     * One "dialog"-type app entry, whose icon defaults to empty, and one home-row entry without an
     * icon.
     */
    private fun ads(iconUrl: String = "") =
        """{"apps": [{"app_adType": "dialog", "app_cta_text": "Install", "app_desc": "A player",
           "app_header_image": "", "app_icon": "$iconUrl", "app_price": "Free", "app_rating": "4.5",
           "app_title": "Player", "app_uri": "https://example.com/player"}],
           "home_ads": [{"app_icon": "", "app_title": "Site", "app_uri": "https://example.com/site"}]}"""

    private fun cache(settings: String, ads: String) {
        // commit() writes synchronously, so the values are there before launch() reads them.
        prefs.edit().putString("app_setting", settings).putString("ads_list", ads).commit()
    }

    /**
     * Each file holds one character, and their modification times are one second apart in argument
     * order, so a later name is newer.
     */
    private fun mediaFiles(vararg names: String): List<File> {
        val dir = File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/Media")
        dir.mkdirs()
        return names.mapIndexed { i, name ->
            File(dir, name).apply { writeText("x"); setLastModified(1_700_000_000_000L + i * 1000) }
        }
    }

    /**
     * setup() takes the activity through create, start and resume.
     */
    private fun launch() = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

    /**
     * Collects RecyclerViews depth-first, in child order.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measuring 1080 wide exactly and at most 1920 tall, then laying out, makes the view holders
     * exist for findViewHolderForAdapterPosition.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    @Test
    fun homeShowsToolsAndTheHistoryOfTheMediaFolder() {
        mediaFiles("a.mp4", "b.mp3", "c.gif")
        val home = launch()
        // History loads asynchronously, so the assertions wait for its section to appear.
        waitFor { home.binding.historyLayout.visibility == View.VISIBLE }
        assertEquals("3", home.binding.tvCount.text)
        // The cast reaches historyRecycler, which the generated implementation class exposes.
        assertEquals(3, (home.binding as HomeScreenBindingImpl).historyRecycler.adapter!!.itemCount)
        assertEquals("Compress", home.findViewById<TextView>(R.id.bt_compress).text)
    }

    @Test
    fun settingsAndAdsAreFetchedAndCached() {
        serve(settings(), ads())
        launch()
        waitFor { prefs.contains("app_setting") && prefs.contains("ads_list") }
        // The settings' full_screen_ad_click_count of 4 is also stored on its own under
        // show_full_screen_ad_click_count.
        assertEquals(4, prefs.getInt("show_full_screen_ad_click_count", 0))
        assertTrue(prefs.getString("ads_list", "")!!.contains("\"home_ads\""))
        assertTrue(prefs.getString("app_setting", "")!!.contains("\"show_dialog_ad_app_open_count\":3"))
    }

    @Test
    fun inHouseDialogAtTheThresholdOpensItsLink() {
        serve(settings(threshold = 2), ads())
        // The icon URL points at the mock server, so the dialog can load a real image.
        cache(settings(threshold = 2), ads(server.url("/icon.png").toString()))
        // An open count equal to the threshold of 2 triggers the dialog on this launch.
        prefs.edit().putInt("app_open_count", 2).commit()
        val home = launch()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Player", dialog.findViewById<TextView>(R.id.houseAds_title).text)
        dialog.findViewById<View>(R.id.houseAds_cta).performClick()
        assertEquals(Uri.parse("https://example.com/player"), shadowOf(home).nextStartedActivity.data)
        // Following the dialog's link resets the open count to 0.
        assertEquals(0, prefs.getInt("app_open_count", -1))
    }

    @Test
    fun adsRowTapOpensTheLink() {
        serve(settings(), ads())
        cache(settings(), ads())
        // At the dialog threshold too: the dialog entry, which has no icon, is left out, not a crash.
        prefs.edit().putInt("app_open_count", 3).commit()
        val home = launch()
        val row = laidOut(home.binding.recyclerView)
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Uri.parse("https://example.com/site"), shadowOf(home).nextStartedActivity.data)
    }

    @Test
    fun forceUpdateBlocksToolsWithTheUpdateDialog() {
        // force_update is only in the cache here; serve() is not called.
        cache(settings(forceUpdate = true, version = 7.7), ads())
        val home = launch()
        home.findViewById<View>(R.id.bt_compress).performClick()
        // No picker was started, so the tool stayed blocked.
        assertNull(shadowOf(home).nextStartedActivityForResult)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_update).performClick()
        assertEquals(Uri.parse("market://details?id=" + app.packageName), shadowOf(home).nextStartedActivity.data)
    }

    /**
     * On the home screen the title's back arrow opens an overflow popup. Its content is either the
     * ListView itself or a group holding it first, and the row is found by menu item id, not by
     * position.
     */
    private fun chooseFromMenu(home: DashboardActivity, itemId: Int) {
        assertEquals(View.VISIBLE, home.binding.titleBinding.ivBack.visibility)
        home.binding.titleBinding.ivBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = shadowOf(app).latestPopupWindow.contentView.let { v ->
            if (v is ListView) v else (v as ViewGroup).getChildAt(0) as ListView
        }
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == itemId }
        list.performItemClick(null, position, 0)
    }

    @Test
    fun menuRatesAndSharesTheApp() {
        val home = launch()
        chooseFromMenu(home, R.id.rate)
        assertEquals(Uri.parse("market://details?id=" + app.packageName), shadowOf(home).nextStartedActivity.data)
        chooseFromMenu(home, R.id.share)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=" + app.packageName))
    }

    @Test
    fun historyListsOpenTheTappedFile() {
        val files = mediaFiles("a.mp4", "b.mp4")
        val home = launch()
        // The wait lasts until the history has loaded, where the two files make a single entry.
        waitFor { home.historyList.size == 1 }
        home.binding.tvViewAll.performClick()
        // The intent view-all started is used to build the date-wise screen.
        val dateWise = Robolectric.buildActivity(DateWiseHistoryListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The outer list holds day rows, and each row holds its own recycler of files.
        val days = laidOut(recyclers(dateWise.window.decorView).first())
        val cells = laidOut(recyclers(days.findViewHolderForAdapterPosition(0)!!.itemView).first())
        assertEquals(2, cells.adapter!!.itemCount)
        cells.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(dateWise).nextStartedActivity
        assertEquals(ShareVideoActivity::class.java.name, open.component!!.className)
        // The first cell is files[1], the newer one, so files run newest first.
        assertEquals(files[1].path, open.getStringExtra("video_uri"))
    }

    @Test
    fun toolButtonPicksAVideoAndOpensTheTool() {
        val video = mediaFiles("in.mp4")[0]
        val home = launch()
        home.findViewById<View>(R.id.bt_trim).performClick()
        val picker = shadowOf(home).nextStartedActivityForResult
        // 100 is the same request code that BaseActivity's picker uses.
        assertEquals(100, picker.requestCode)
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        val tool = shadowOf(home).nextStartedActivity
        assertEquals(TrimVideoActivity::class.java.name, tool.component!!.className)
        // The tool receives the picked file's path, not its Uri.
        assertEquals(video.path, tool.getStringExtra("video_uri"))
    }

    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun joinWithOneVideoIsRefused() {
        val video = mediaFiles("in.mp4")[0]
        val home = launch()
        home.findViewById<View>(R.id.bt_join).performClick()
        val picker = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence drains every started activity until null, so a JoinVideoActivity
        // started at any point would be caught.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == JoinVideoActivity::class.java.name })
        // The refusal shows as a toast with the two-video message.
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(app.getString(R.string.select_2_video)))
    }

    @Test
    fun backExitsWhenNoInterstitialIsLoaded() {
        val home = launch()
        // With no interstitial loaded, back finishes the home straight away.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
