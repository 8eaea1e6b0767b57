package app.editor.listeners

import android.content.Intent
import android.view.View
import app.ads.VideoOperation
import app.editor.model.SlowMotionModel
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import com.rennotec.video.editor.view.ui.SlowMotionVideoActivity

/**
 * Hands the chosen range and the slow-down factor (the seek bar's progress) to ShareVideoActivity
 * as a SLOW_MOTION job, then closes the editor. Times go in seconds; the end is set 0.0001 s lower,
 * as for speed-up.
 */
class SlowMotionExportClickListener(private val activity: SlowMotionVideoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val model = SlowMotionModel(
            activity.videoUri,
            MediaUtils.MediaHelper.getMediaDirPath(activity),
            ScreenHelpers.concat(ScreenHelpers.uniqueName("SlowMotion_"), ".mp4"),
            activity.binding.seekBar.progress,
            activity.startTime / 1000f, activity.endTime / 1000f - 0.0001f,
            activity.totalDuration / 1000f
        )
        activity.startActivity(Intent(activity, ShareVideoActivity::class.java).apply {
            putExtra("process_video", true)
            putExtra("operation_type", VideoOperation.SLOW_MOTION)
            putExtra("media_process_object", model)
        })
        activity.finish()
    }
}
