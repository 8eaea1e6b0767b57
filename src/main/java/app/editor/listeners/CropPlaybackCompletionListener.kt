/*
 * Forwards the media player's end of playback to the umc view of CropVideoActivity so that view is
 * told playback finished; the player argument itself is never read.
 */
package app.editor.listeners

import android.media.MediaPlayer
import com.rennotec.video.editor.view.ui.CropVideoActivity

class CropPlaybackCompletionListener(private val activity: CropVideoActivity) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer?) {
        activity.binding.umc.onPlaybackCompleted()
    }

}
