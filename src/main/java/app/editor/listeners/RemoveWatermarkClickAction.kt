/*
 * Sends the rectangle drawn on RemoveWatermarkActivity's crop view to ShareVideoActivity as a
 * watermark-removal job, first nudging it away from the frame edges, then closes the screen.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.editor.model.RemoveWatermarkModel
import app.ads.VideoOperation
import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.ui.RemoveWatermarkActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

class RemoveWatermarkClickAction(private val activity: RemoveWatermarkActivity) :
    (View) -> Unit {

    override fun invoke(it: View) {
        with(activity) {
            val cropRect = binding.cropVideoView.cropRect
            // After these steps left and top are at least 1. Right or bottom drops by one when,
            // added to left or top, it reaches the video's width or height, e.g. left 100 and
            // right 1180 in a 1280-wide video give right 1179. The checks run in order, so a left
            // raised from 0 to 1 changes the sum that the right-edge test sees.
            if (cropRect.left == 0) cropRect.left = 1
            if (cropRect.top == 0) cropRect.top = 1
            if (cropRect.left + cropRect.right == videoWidth) cropRect.right--
            if (cropRect.top + cropRect.bottom == videoHeight) cropRect.bottom--

            val removeWatermarkModel = RemoveWatermarkModel(
                videoUri,
                MediaUtils.getMediaDirPath(this),
                "RemoveWatermark_${System.currentTimeMillis()}.mp4",
                cropRect.left,
                cropRect.top,
                cropRect.right,
                cropRect.bottom
            )
            val intent = Intent(activity, ShareVideoActivity::class.java)
            intent.putExtra("process_video", true)
            intent.putExtra("operation_type", VideoOperation.REMOVE_WATERMARK)
            intent.putExtra("media_process_object", removeWatermarkModel)
            startActivity(intent)
            finish()
        }
    }
}
