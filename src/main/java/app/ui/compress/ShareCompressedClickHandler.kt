/*
 * Click handler that packs the fragment's source path, media directory, bitrate, width and height
 * into a CompressAndResizeModel. It hands that model to ShareVideoActivity for processing and then
 * closes the current activity.
 */
package app.ui.compress

import android.content.Intent
import android.view.View
import app.ads.VideoOperation
import app.editor.model.CompressAndResizeModel
import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.ui.ShareVideoActivity

class ShareCompressedClickHandler(private val fragment: CompressVideoFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // The millisecond timestamp keeps output names distinct between clicks, and the fragment's
        // context must be attached.
        val mediaInfo = CompressAndResizeModel(
            fragment.videoUri,
            MediaUtils.MediaHelper.getMediaDirPath(fragment.context!!),
            "Compress_${System.currentTimeMillis()}.mp4",
            fragment.bitrate,
            fragment.width,
            fragment.height
        )

        val intent = Intent(fragment.context, ShareVideoActivity::class.java)
            .putExtra("process_video", true)
            .putExtra("operation_type", VideoOperation.COMPRESS_AND_RESIZE)
            .putExtra("media_process_object", mediaInfo)

        fragment.startActivity(intent)
        fragment.activity?.finish()
    }
}
