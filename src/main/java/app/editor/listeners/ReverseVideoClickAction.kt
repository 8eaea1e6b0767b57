/*
 * Handles the reverse screen's confirm click. It builds a ReverseVideoModel from the current range
 * and passes it to ShareVideoActivity as the media_process_object extra with the REVERSE_VIDEO
 * operation. It then closes this screen; no selection check is made.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.ads.VideoOperation
import app.editor.model.ReverseVideoModel
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.ReverseVideoActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

/**
 * Click action: builds a [ReverseVideoModel] from the current range selection
 * and launches [ShareVideoActivity].
 */
internal class ReverseVideoClickAction(
    private val activity: ReverseVideoActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Times go through Int division to whole seconds, which drops the fraction: startTime
        // 3999.7 becomes 3999, then 3.
        val model = ReverseVideoModel(
            activity.videoUri,
            MediaUtils.MediaHelper.getMediaDirPath(activity),
            ScreenHelpers.concat(ScreenHelpers.uniqueName("Reverse_"), ".mp4"),
            activity.startTime.toInt() / 1000,
            activity.endTime.toInt() / 1000
        )
        val intent = Intent(
            activity,
            ShareVideoActivity::class.java
        )
        intent.putExtra("process_video", true)
        intent.putExtra("operation_type", VideoOperation.REVERSE_VIDEO)
        intent.putExtra("media_process_object", model)
        activity.startActivity(intent)
        activity.finish()
    }
}
