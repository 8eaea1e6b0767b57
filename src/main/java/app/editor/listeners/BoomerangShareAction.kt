/*
 * Click handler that builds a BoomerangModel from the source URI, the media folder, a unique
 * ".mp4" name and the trim range. It sends the model to ShareVideoActivity with the BOOMERANG
 * operation and then closes the editor.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.ads.VideoOperation
import app.editor.model.BoomerangModel
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.BoomerangVideoActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

class BoomerangShareAction(private val activity: BoomerangVideoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Positions become Int before the division by 1000, so the division is integer division.
        // 3500 gives 3 and 7999 gives 7, and sub-second parts are lost, unlike the float division
        // in BlurShareAction.
        val model = BoomerangModel(
            activity.getVideoUri(),
            MediaUtils.getMediaDirPath(activity),
            ScreenHelpers.concat(ScreenHelpers.uniqueName("Boomerang_"), ".mp4"),
            activity.startPosition.toInt() / 1000,
            activity.endPosition.toInt() / 1000
        )
        activity.startActivity(Intent(activity, ShareVideoActivity::class.java).apply {
            putExtra("process_video", true)
            putExtra("operation_type", VideoOperation.BOOMERANG)
            putExtra("media_process_object", model)
        })
        activity.finish()
    }
}
