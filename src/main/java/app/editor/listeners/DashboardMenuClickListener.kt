/*
 * Opens the dashboard's popup menu with options to rate and to share the app. Rating first tries a
 * market: URI and falls back to the store web page when no app can handle that URI. Sharing sends
 * a plain-text message through a system chooser.
 */
package app.editor.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.DashboardActivity

class DashboardMenuClickListener(private val activity: DashboardActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.binding.titleBinding.apply {
            // A new PopupMenu anchored to the title bar's ivBack view is built and inflated on
            // every click.
            val popupMenu = PopupMenu(activity, ivBack)
            popupMenu.menuInflater.inflate(R.menu.menu_dashboard, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
                    // menuItem!! throws NullPointerException if the callback receives null. Ids
                    // other than rate and share do nothing.
                    when (menuItem!!.itemId) {
                        R.id.rate -> {
                            val uri = Uri.parse("market://details?id=" + activity.packageName)
                            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                            // NO_HISTORY keeps the store screen out of the history stack.
                            // NEW_DOCUMENT together with MULTIPLE_TASK opens it in a separate
                            // task.
                            goToMarket.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY or
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            )
                            // startActivity throws ActivityNotFoundException when no installed app
                            // handles the market scheme. The catch block then opens the web
                            // listing for the same package with ACTION_VIEW.
                            try {
                                activity.startActivity(goToMarket)
                            } catch (e: ActivityNotFoundException) {
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
                                    )
                                )
                            }
                        }

                        R.id.share -> {
                            val shareIntent = Intent()
                            shareIntent.action = Intent.ACTION_SEND
                            // The shared text is the app name, a newline and the store web link
                            // built from this app's package name.
                            shareIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                activity.getString(R.string.app_name) + " \n https://play.google.com/store/apps/details?id=" + activity.packageName
                            )
                            shareIntent.type = "text/plain"
                            // Wrapping the intent in createChooser shows the app picker titled
                            // "Share App" every time, instead of using a default handler.
                            activity.startActivity(
                                Intent.createChooser(
                                    shareIntent,
                                    "Share App"
                                )
                            )
                        }
                    }
                    // Returns false for every item, including those it handled.
                    return false
                }
            })
            popupMenu.show()
        }
    }
}
