/*
 * Opens the app's store listing by passing this app's package name to
 * DashboardActivity.launchMarketForApp.
 */
package app.editor.listeners

import android.view.View
import com.rennotec.video.editor.view.ui.DashboardActivity

class RateAppClickListener(private val activity: DashboardActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        DashboardActivity.launchMarketForApp(activity, activity.packageName)
    }
}
