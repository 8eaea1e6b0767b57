/*
 * Click handler that opens the compress-quality screen and then closes the current compress
 * screen.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import com.rennotec.video.editor.view.ui.CompressQualityActivity
import com.rennotec.video.editor.view.ui.CompressVideoActivity

class CompressVideoClickHandler(
    private val activity: CompressVideoActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.startActivity(
            Intent(activity, CompressQualityActivity::class.java),
        )
        // The new screen is started first, then this one is finished so it leaves the back stack.
        activity.finish()
    }
}
