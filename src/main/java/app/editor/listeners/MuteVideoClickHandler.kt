package app.editor.listeners

import android.content.Intent
import android.view.View
import app.editor.model.MuteVideoModel
import app.ads.VideoOperation
import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.ui.MuteVideoActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

/** Builds a [MuteVideoModel] with the selected range, dispatches to ShareVideoActivity. */
class MuteVideoClickHandler(
    private val activity: MuteVideoActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Times are truncated to whole units by integer division, so 1500 becomes 1. The output
        // name carries the time, so no earlier output is overwritten.
        val muteVideoModel = MuteVideoModel(
            activity.videoUri,
            MediaUtils.getMediaDirPath(activity),
            "Mute_" + System.currentTimeMillis() + ".mp4",
            (activity.startTime.toInt() / 1000),
            (activity.endTime.toInt() / 1000),
        )
        activity.startActivity(
            Intent(activity, ShareVideoActivity::class.java).apply {
                putExtra("process_video", true)
                putExtra("operation_type", VideoOperation.MUTE_VIDEO)
                putExtra("media_process_object", muteVideoModel)
            },
        )
        // Finishing removes the mute screen from the back stack.
        activity.finish()
    }
}
