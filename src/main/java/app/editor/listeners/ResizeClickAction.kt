/*
 * Validates the resize request and, if it passes, sends the source video with the size held in
 * previousWidth and previousHeight to ShareVideoActivity as a resize job, then closes the screen.
 * Outside custom mode those values are whatever ResizeSeekBarListener last set; in custom mode
 * they are replaced by the typed size.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.editor.model.ResizeVideoModel
import app.ads.VideoOperation
import app.ui.media.MediaUtils
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.ResizeVideoActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity

class ResizeClickAction(private val activity: ResizeVideoActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        with(activity) {
            var isValid = true
            // Only custom mode is checked; any other option goes straight to the job with the
            // stored size.
            if (binding.radioGroup.checkedRadioButtonId == R.id.rb_custom) {
                // An empty width is tested before the height, but both empty cases show the same
                // prompt.
                if (binding.etWidth.text.toString().isNotEmpty()) {
                    if (binding.etHeight.text.toString().isNotEmpty()) {
                        // A number past Int's range counts as larger than the source.
                        val width = binding.etWidth.text.toString().toIntOrNull() ?: Int.MAX_VALUE
                        val height = binding.etHeight.text.toString().toIntOrNull() ?: Int.MAX_VALUE
                        // Text that does not parse, such as "12a", also becomes Int.MAX_VALUE, so
                        // it is reported as too large. The size check runs before the zero check:
                        // for a 1920x1080 video, 2000 by 0 reports too large, while 0 by 500
                        // reports zero.
                        if (width <= videoWidth && height <= videoHeight) {
                            if (width != 0 && height != 0) {
                                // Saving into the shared fields makes the typed size the one
                                // packed into the model below.
                                previousWidth = width
                                previousHeight = height
                                isValid = true
                            } else {
                                isValid = false
                                MediaUtils.showLightToast(activity, activity.getString(R.string.custom_size_should_not_zero))
                            }
                        } else {
                            isValid = false
                            MediaUtils.showLightToast(activity, activity.getString(R.string.custom_size_should_not_larger))
                        }
                    } else {
                        isValid = false
                        MediaUtils.showLightToast(activity, activity.getString(R.string.enter_width_height))
                    }
                } else {
                    isValid = false
                    MediaUtils.showLightToast(activity, activity.getString(R.string.enter_width_height))
                }
            }
            if (isValid) {
                val resizeModel = ResizeVideoModel(
                    videoUri,
                    MediaUtils.getMediaDirPath(this),
                    "Resize${System.currentTimeMillis()}.mp4",
                    previousWidth,
                    previousHeight
                )
                val intent = Intent(activity, ShareVideoActivity::class.java)
                intent.putExtra("process_video", true)
                intent.putExtra("operation_type", VideoOperation.RESIZE_VIDEO)
                intent.putExtra("media_process_object", resizeModel)
                startActivity(intent)
                finish()
            }
        }
    }
}
