package app.editor.listeners

import android.media.MediaPlayer
import com.rennotec.video.editor.view.ui.RemoveWatermarkActivity

/** Stops the video controller when the source video reaches its end. */
internal class RemoveWatermarkCompletionListener(
    private val activity: RemoveWatermarkActivity,
) : MediaPlayer.OnCompletionListener {
    /**
     * The mp argument is never read, so a null player is accepted.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        activity.binding.videoController.onPlaybackCompleted()
    }
}
