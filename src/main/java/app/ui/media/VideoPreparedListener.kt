/*
 * Seeks the wrapped video view to position 100 each time the player reports it is prepared,
 * ignoring the player argument.
 */
package app.ui.media

import android.media.MediaPlayer

import com.rennotec.video.editor.custom.videoview.UniversalVideoView

class VideoPreparedListener constructor(private val videoView: UniversalVideoView) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        videoView.seekTo(100)
    }
}
