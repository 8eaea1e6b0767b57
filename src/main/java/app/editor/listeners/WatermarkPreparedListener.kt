package app.editor.listeners

import android.media.MediaPlayer
import com.rennotec.video.editor.view.ui.AddWatermarkActivity

/**
 * OnPreparedListener for the watermark video.
 * Configures the video update interval and, the first time, overlays the watermark
 * bitmap sticker on the MotionView.
 */
internal class WatermarkPreparedListener(
    private val activity: AddWatermarkActivity
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        activity.binding.videoView.setUpdateInterval(200)
        // videoRotated lets the sticker be added only once, even if onPrepared fires again on a
        // later prepare.
        if (!activity.videoRotated) {
            activity.videoRotated = true
            activity.binding.lsv.alpha = 1f
            // watermarkBitmap must already be set before the video is prepared; otherwise !!
            // throws here.
            val bmp = AddWatermarkActivity.watermarkBitmap!!
            activity.binding.mv.post(
                WatermarkOverlayTask(
                    activity,
                    bmp
                )
            )
        }
    }
}
