package app.editor.adapter

import android.content.Intent
import android.view.View
import app.ads.VideoOperation
import app.editor.model.CompressModel
import com.rennotec.video.editor.model.CompressQuality
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import app.ui.media.MediaUtils

/**
 * Used as a function click handler. It starts compress-only processing with the chosen quality's
 * bitrate, using the same extras as the compress-and-resize path.
 */
class CompressClickAction(
    private val holder: CompressQualityAdapter.CompressQualityViewHolder,
    private val quality: CompressQuality
) : (View) -> Unit {
    override fun invoke(view: View) {
        val videoUri = holder.fragment.videoUri
        val fragment = holder.fragment
        // here we get out dir path from utility
        val outputPath = MediaUtils.MediaHelper.getMediaDirPath(fragment.context!!)
        // The time in the output name keeps each run's file apart in the media directory.
        // context!! above throws if the fragment is detached.
        val date = "${System.currentTimeMillis()}.mp4"
        val mediaProcessObject = CompressModel(
            videoUri,
            outputPath,
            "Compress_" + date, quality.outputBitrate
        )
        val intent = Intent(fragment.context, ShareVideoActivity::class.java)
        intent.putExtra("process_video", true)
        intent.putExtra("operation_type", VideoOperation.COMPRESS)
        intent.putExtra("media_process_object", mediaProcessObject)
        fragment.startActivity(intent)
        // Finishing the host activity means Back from ShareVideoActivity does not return to the
        // quality list.
        fragment.activity?.finish()
    }
}
