/*
 * Serves canned JSON from a MockWebServer and reads it back through ConfigApi as built by
 * ApiClient. The server's address reaches ApiClient through the config.base.url system property,
 * which is set before any service is created. Queued responses are handed out in arrival order, so
 * each test enqueues bodies in the same order it makes its calls.
 */
package app.remote.api

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The remote settings and ads list come through ApiClient's Retrofit and the project's Gson converter.
 */
class ConfigApiTest {

    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        // The trailing slash keeps /config/ in the paths that Retrofit resolves against this base,
        // as the path assertions below expect.
        System.setProperty("config.base.url", server.url("/config/").toString())
    }

    @After
    fun stop() {
        // Clearing the property keeps later tests in the same JVM from aiming at a server that has
        // been shut down.
        System.clearProperty("config.base.url")
        server.shutdown()
    }

    @Test
    fun settingsAndAdsAreDecodedFromTheConfigServer() {
        // This first queued body answers the first call, getSettings.
        server.enqueue(MockResponse().setBody(
            """{"current_version": 7.7, "force_update": true, "show_ads": true,
               "show_dialog_ad_app_open_count": 3, "full_screen_ad_click_count": 4}"""))
        server.enqueue(MockResponse().setBody(
            """{"apps": [{"app_adType": "app", "app_cta_text": "Install", "app_desc": "A player",
               "app_header_image": "h.png", "app_icon": "i.png", "app_price": "Free", "app_rating": "4.5",
               "app_title": "Player", "app_uri": "com.example.player"}],
               "home_ads": [{"app_icon": "i.png", "app_title": "Player", "app_uri": "https://example.com/p"}]}"""))
        val api = ApiClient.createService(ConfigApi::class.java)

        val settings = api.getSettings().execute().body()!!
        // takeRequest returns requests in the order received, so this path belongs to the settings
        // call.
        assertEquals("/config/setting.json", server.takeRequest().path)
        // A delta of 0.0 demands that 7.7 parses to exactly the same double as the literal.
        assertEquals(7.7, settings.currentVersion, 0.0)
        assertTrue(settings.forceUpdate)
        assertEquals(3, settings.showDialogAdAppOpenCount)
        assertEquals(4, settings.fullScreenAdClickCount)

        val ads = api.getAds().execute().body()!!
        assertEquals("/config/ads.json", server.takeRequest().path)
        // The rating stays the string "4.5" rather than being parsed as a number.
        assertEquals("4.5", ads.apps[0].appRating)
        assertEquals("com.example.player", ads.apps[0].appUri)
        assertEquals("https://example.com/p", ads.homeAds[0].appUri)
    }

    /**
     * The expected MalformedJsonException comes from the strict JsonReader's peek() meeting a
     * second top-level value. That happens before the converter's END_DOCUMENT check could raise
     * its own JsonIOException.
     */
    @Test(expected = com.google.gson.stream.MalformedJsonException::class)
    fun aBodyWithTrailingDataIsRefused() {
        server.enqueue(MockResponse().setBody("""{"apps": [], "home_ads": []} {"apps": []}"""))
        // execute() runs the converter on this thread, so its exception surfaces directly in the
        // test.
        ApiClient.createService(ConfigApi::class.java).getAds().execute()
    }
}
