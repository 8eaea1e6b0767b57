package app.editor.listeners

import android.content.Intent
import android.view.View
import editor.animation.MirrorMode
import app.editor.model.MirrorVideoModel
import app.ads.VideoOperation
import app.ui.media.MediaUtils
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.MirrorVideoActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

/**
 * Builds a [MirrorVideoModel] from the activity's current seek
 * range + radio group selection (Flip vs Side-by-Side) and routes
 * to [ShareVideoActivity] with [VideoOperation.MIRROR_VIDEO].
 */
class MirrorVideoClickHandler(
    private val activity: MirrorVideoActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Both times are truncated to whole units by integer division, so 4999 becomes 4. The file
        // name carries the time, so no earlier output is overwritten.
        val mirrorVideoModel = MirrorVideoModel(
            activity.videoUri,
            MediaUtils.getMediaDirPath(activity),
            "Mirror_" + System.currentTimeMillis() + ".mp4",
            (activity.startTime.toInt() / 1000),
            (activity.endTime.toInt() / 1000),
            if (activity.binding.modeGroup.checkedRadioButtonId == R.id.rb_flip) {
                MirrorMode.FLIP
            } else {
                MirrorMode.SIDE_BY_SIDE
            },
        )
        activity.startActivity(
            Intent(activity, ShareVideoActivity::class.java).apply {
                putExtra("process_video", true)
                putExtra("operation_type", VideoOperation.MIRROR_VIDEO)
                putExtra("media_process_object", mirrorVideoModel)
            },
        )
        // Finishing drops the editor, so back does not return to it.
        activity.finish()
    }
}
