/*
 * Builds the format-conversion job from the screen's state and hands it to the share screen to
 * run, then closes the current screen.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.ads.VideoOperation
import app.editor.model.ChangeFormatModel
import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.ui.ChangeVideoFormatActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

class ChangeFormatShareAction(private val activity: ChangeVideoFormatActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val outputPath = MediaUtils.MediaHelper.getMediaDirPath(activity)
        // The name joins a fixed prefix, the current epoch milliseconds and the extension of the
        // chosen format, so exports made in different milliseconds get different names.
        val fileName = "Converted_Format" +
                System.currentTimeMillis() +
                ChangeVideoFormatActivity.getFormatExtension(activity)
        // Start and end are in milliseconds and are cut to whole seconds by integer division, so
        // 2999 ms becomes 2.
        val processModel = ChangeFormatModel(
            activity.getVideoUri(),
            outputPath,
            fileName,
            (activity.startPosition.toInt() / 1000),
            (activity.endPosition.toInt() / 1000)
        )
        val intent = Intent(activity, ShareVideoActivity::class.java)
        intent.putExtra("process_video", true)
        intent.putExtra("operation_type", VideoOperation.CHANGE_FORMAT)
        intent.putExtra("media_process_object", processModel)
        activity.startActivity(intent)
        activity.finish()
    }
}
