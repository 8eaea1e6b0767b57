/*
 * Forwards MediaPlayer completion to the media controller by calling its onPlaybackCompleted when
 * playback ends, ignoring the player argument.
 */
package app.ui.media

import android.media.MediaPlayer

import com.rennotec.video.editor.custom.videoview.UniversalMediaController

class MediaCompletionListener constructor(private val mediaController: UniversalMediaController) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        mediaController.onPlaybackCompleted()
    }
}
