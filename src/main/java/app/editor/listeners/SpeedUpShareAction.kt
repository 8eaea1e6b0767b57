/*
 * Click handler that builds a FastMotionModel from the source URI, the media folder, a unique
 * ".mp4" name and the seekBar's progress. It adds the trim range and the full length, then sends
 * the model to ShareVideoActivity as FAST_MOTION and closes the editor.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.ads.VideoOperation
import app.editor.model.FastMotionModel
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import com.rennotec.video.editor.view.ui.SpeedUpVideoActivity

class SpeedUpShareAction(private val activity: SpeedUpVideoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Times are divided by 1000f and keep their fractions. The end is then lowered by 0.0001,
        // so an end of 7500 becomes 7.4999, while the total of 10000 becomes 10.0.
        val model = FastMotionModel(
            activity.getVideoUri(),
            MediaUtils.getMediaDirPath(activity),
            ScreenHelpers.concat(ScreenHelpers.uniqueName("SpeedUp_"), ".mp4"),
            activity.binding.seekBar.getProgress(),
            activity.startTime / 1000f, activity.endTime / 1000f - 0.0001f,
            activity.totalDuration / 1000f
        )
        activity.startActivity(Intent(activity, ShareVideoActivity::class.java).apply {
            putExtra("process_video", true)
            putExtra("operation_type", VideoOperation.FAST_MOTION)
            putExtra("media_process_object", model)
        })
        activity.finish()
    }
}
