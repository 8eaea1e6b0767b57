package app.editor.listeners

import android.content.Intent
import android.view.View
import app.editor.model.TrimVideoModel
import app.ads.VideoOperation
import app.ui.media.MediaUtils
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import com.rennotec.video.editor.view.ui.TrimVideoActivity

/**
 * Validates the trim selection + dispatches to ShareVideoActivity
 * with the TRIM_VIDEO operation. Shows a toast instead if the user
 * hasn't selected a part of the video.
 */
class TrimVideoClickHandler(
    private val activity: TrimVideoActivity,
) : (View) -> Unit {

    /**
     * The selection counts as invalid only when it starts at 0 and still spans the whole original
     * duration, meaning nothing was trimmed. Any moved thumb passes.
     */
    override fun invoke(view: View) {
        val isInValidInput = activity.startTime == 0.0f &&
            activity.trimDuration == activity.originalDuration
        if (isInValidInput) {
            MediaUtils.showLightToast(activity, activity.getString(R.string.select_video_part_to_trim))
        } else {
            // Times are divided by 1000 with integer truncation, so 2999 becomes 2. The output
            // name carries the time, so a later trim does not overwrite this one.
            val trimModel = TrimVideoModel(
                activity.videoUri,
                MediaUtils.getMediaDirPath(activity),
                "Trim_" + System.currentTimeMillis() + ".mp4",
                (activity.startTime.toInt() / 1000),
                (activity.trimDuration.toInt() / 1000),
            )
            activity.startActivity(
                Intent(activity, ShareVideoActivity::class.java).apply {
                    putExtra("process_video", true)
                    putExtra("operation_type", VideoOperation.TRIM_VIDEO)
                    putExtra("media_process_object", trimModel)
                },
            )
            // Finishing removes the editor from the back stack.
            activity.finish()
        }
    }
}
