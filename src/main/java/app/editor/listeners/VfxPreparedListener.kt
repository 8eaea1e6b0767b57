package app.editor.listeners

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import com.rennotec.video.editor.view.ui.VFXActivity

/**
 * On the first preparation (guarded by [VFXActivity.isProcessing]),
 * reads the video's first frame via [MediaMetadataRetriever], stores
 * it and its size on the activity and seeds the sticker layer via
 * [VfxBitmapRunnable].
 */
internal class VfxPreparedListener(
    private val activity: VFXActivity,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        // This seek runs on every preparation, not only the first.
        activity.binding.videoView.seekTo(200)

        // The flag limits frame extraction and sticker seeding to one run per activity, even if
        // the player prepares again.
        if (!activity.isProcessing) {
            activity.isProcessing = true
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(activity.videoUri)
            activity.foregroundVideoFrame = mediaMetadataRetriever.frameAtTime!!
            mediaMetadataRetriever.release()
            activity.foregroundWidth = activity.foregroundVideoFrame.width
            activity.foregroundHeight = activity.foregroundVideoFrame.height
            // Posting defers adding the layer to the motion view's queue, so its size is read when
            // the post runs.
            activity.binding.mv.post(
                VfxBitmapRunnable(activity, activity.foregroundVideoFrame),
            )
        }
    }
}
