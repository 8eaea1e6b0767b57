/*
 * Handles the cut screen's confirm click. A selection that still spans the whole video is
 * rejected. Otherwise the range is packed in seconds into a CutVideoModel, handed to
 * ShareVideoActivity through the intent extras, and this screen is closed.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.ads.VideoOperation
import app.editor.model.CutVideoModel
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.CutVideoActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

/**
 * Click action: validates that the user has selected a video portion, then navigates
 * to [ShareVideoActivity] with a [CutVideoModel].
 */
internal class CutVideoClickAction(
    private val activity: CutVideoActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        var isValidSelection = true

        // This uses exact float comparison: startTime 0 with endTime equal to originalDuration
        // counts as nothing selected, so a toast is shown and nothing is launched.
        if ((activity.startTime == 0f) && (activity.endTime == activity.originalDuration)) {
            MediaUtils.MediaHelper.showLightToast(
                activity,
                activity.getString(R.string.select_video_part_to_cut)
            )
            isValidSelection = false
        }
        if (isValidSelection) {
            // Times are divided by 1000 to get seconds; endTime 7000 becomes 6.9999 after the
            // 0.0001 subtraction.
            val cutVideoModel = CutVideoModel(
                activity.videoUri,
                MediaUtils.MediaHelper.getMediaDirPath(activity),
                ScreenHelpers.concat(ScreenHelpers.uniqueName("Cut"), ".mp4"),
                activity.startTime / 1000,
                activity.endTime / 1000 - 0.0001f,
                activity.originalDuration / 1000
            )
            val intent = Intent(
                activity,
                ShareVideoActivity::class.java
            )
            intent.putExtra("process_video", true)
            intent.putExtra("operation_type", VideoOperation.CUT_VIDEO)
            intent.putExtra("media_process_object", cutVideoModel)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
