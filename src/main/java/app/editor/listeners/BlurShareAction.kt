/*
 * Click handler that packages the blur job and hands it to the share screen. It reads the crop
 * rectangle from cropVideoView and builds a BlurMaskModel from the source URI, the media folder, a
 * unique ".mp4" name, the rectangle's edges and the trim range. It then starts ShareVideoActivity
 * and closes the editor.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.ads.VideoOperation
import app.editor.model.BlurMaskModel
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.BlurVideoActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

class BlurShareAction(private val activity: BlurVideoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val cropRect = activity.binding.cropVideoView.getCropRect()
        // Start and end are divided by 1000f and keep their fractions, so 3500 becomes 3.5.
        val blurMaskModel = BlurMaskModel(
            activity.getVideoUri(),
            MediaUtils.getMediaDirPath(activity),
            ScreenHelpers.concat(ScreenHelpers.uniqueName("Blur"), ".mp4"),
            cropRect.left,
            cropRect.top,
            cropRect.right,
            cropRect.bottom,
            activity.startTime / 1000f,
            activity.endTime / 1000f
        )
        val intent = Intent(activity, ShareVideoActivity::class.java)
        intent.apply {
            putExtra("process_video", true)
            // The model travels as an intent extra under "media_process_object", so BlurMaskModel
            // must be a type that putExtra accepts.
            putExtra("operation_type", VideoOperation.BLUR_MASK)
            putExtra("media_process_object", blurMaskModel)
        }
        activity.startActivity(intent)
        // finish() runs after startActivity, so this editor leaves the back stack once the share
        // screen opens.
        activity.finish()
    }
}
