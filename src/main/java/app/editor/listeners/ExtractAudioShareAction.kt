/*
 * Click handler that builds an ExtractAudioModel from the source URI, the media folder, a unique
 * ".mp3" name and the trim range. It sends the model to ShareVideoActivity with the EXTRACT_AUDIO
 * operation and closes the editor.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.ads.VideoOperation
import app.editor.model.ExtractAudioModel
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.ExtractAudioActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

class ExtractAudioShareAction(private val activity: ExtractAudioActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Times become Int before the division by 1000, so it is integer division. A start of 2500
        // gives 2 and an end of 9999 gives 9.
        val model = ExtractAudioModel(
            activity.getVideoUri(),
            MediaUtils.getMediaDirPath(activity),
            ScreenHelpers.concat(ScreenHelpers.uniqueName("Audio_"), ".mp3"),
            activity.startTime.toInt() / 1000,
            activity.endTime.toInt() / 1000
        )
        activity.startActivity(Intent(activity, ShareVideoActivity::class.java).apply {
            putExtra("process_video", true)
            putExtra("operation_type", VideoOperation.EXTRACT_AUDIO)
            putExtra("media_process_object", model)
        })
        activity.finish()
    }
}
