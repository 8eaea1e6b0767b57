/*
 * Packs the crop view's current rectangle, the source video and a timestamped output name into a
 * crop job, then sends it to ShareVideoActivity with extras that tell it to process the job; the
 * crop screen then closes.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.editor.model.CropVideoModel
import app.ads.VideoOperation
import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.ui.CropVideoActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

class CropClickAction(private val activity: CropVideoActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        with(activity) {
            // The rectangle's four edges go into the model unchanged, in left, top, right, bottom
            // order.
            val cropRect = binding.cropVideoView.cropRect
            val cropModel = CropVideoModel(
                videoUri,
                MediaUtils.getMediaDirPath(this),
                "Cropped${System.currentTimeMillis()}.mp4",
                cropRect.left,
                cropRect.top,
                cropRect.right,
                cropRect.bottom
            )
            val intent = Intent(activity, ShareVideoActivity::class.java)
            intent.putExtra("process_video", true)
            intent.putExtra("operation_type", VideoOperation.CROP_VIDEO)
            intent.putExtra("media_process_object", cropModel)
            startActivity(intent)
            finish()
        }
    }
}
