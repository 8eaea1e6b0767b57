import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's start, not a test: surefire's default run skips it (its name has no "Test").
 * Run: mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the activity the manifest names for MAIN/LAUNCHER and prints what the screen shows.
 * With -Dconfig.base.url it waits until the fetched settings and ads are cached, then starts and
 * prints the launcher once more, as the next launch shows them.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        // The device has a network, so the home fetches its settings and ads from config.base.url.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        launch()
        if (System.getProperty("config.base.url") == null) return

        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        val end = System.currentTimeMillis() + 5000
        while (!(prefs.contains("app_setting") && prefs.contains("ads_list")) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        println("== next launch")
        launch()
    }

    private fun launch() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        launcher.setClassName(info.packageName, info.name)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.name) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        println("== " + info.name + " : " + activity.title)
        show(activity.window.decorView, "")
    }

    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val label = when (view) {
            is Button -> "[button] " + view.text
            is TextView -> if (view.text.isNullOrBlank()) null else (if (view.isClickable) "[link] " else "") + view.text
            is ImageView -> if (view.isClickable && view.contentDescription != null) "[icon] " + view.contentDescription else null
            else -> null
        }
        if (label != null) println(indent + label)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) show(view.getChildAt(i), indent + (if (label != null) "  " else ""))
        }
    }
}
