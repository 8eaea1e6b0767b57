/*
 * Turns the GIF screen's settings into an extraction job: the trim range, the chosen quality and
 * the size set by GifSeekBarListener go into an ExtractGifModel, which is handed to
 * ShareVideoActivity before this screen finishes.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.editor.model.ExtractGifModel
import app.ads.VideoOperation
import editor.animation.GifQuality
import app.ui.media.MediaUtils
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import com.rennotec.video.editor.view.ui.VideoToGifActivity

class ExtractGifClickAction(private val activity: VideoToGifActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        with(activity) {
            // startTime and endTime are divided by 1000 with integer division, so 7900 becomes 7
            // and fractions are dropped from both ends of the range.
            val extractGifModel = ExtractGifModel(
                videoUri,
                MediaUtils.getMediaDirPath(this),
                "Gif_${System.currentTimeMillis()}.gif",
                startTime.toInt() / 1000,
                endTime.toInt() / 1000,
                when (binding.rg.checkedRadioButtonId) {
                    R.id.rb_low -> {
                        GifQuality.LOW
                    }
                    R.id.rb_medium -> {
                        GifQuality.MEDIUM
                    }
                    else -> {
                        GifQuality.HIGH
                    }
                }, cropWidth, cropHeight
            )
            val intent = Intent(activity, ShareVideoActivity::class.java)
            intent.putExtra("process_video", true)
            intent.putExtra("operation_type", VideoOperation.EXTRACT_GIF)
            intent.putExtra("media_process_object", extractGifModel)
            startActivity(intent)
            finish()
        }
    }
}
