/*
 * Adapts range-bar callbacks for the extract-audio screen. Only thumb drags are passed on, to the
 * static ExtractAudioActivity.onRangeSeekBarChanged, with the screen, thumb index and value.
 * Begin, end and progress events do nothing.
 */
package app.editor.listeners

import app.ui.trimmer.listener.RangeSeekListener
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.rennotec.video.editor.view.ui.ExtractAudioActivity

class ExtractAudioRangeListener(private val activity: ExtractAudioActivity) : RangeSeekListener {
    override fun onSeekBegin(rangeSeekBar: RangeSeekBarView, thumbIndex: Int, value: Float) {
    }

    override fun onSeekMove(rangeSeekBar: RangeSeekBarView, thumbIndex: Int, value: Float) {
        ExtractAudioActivity.onRangeSeekBarChanged(activity, thumbIndex, value)
    }

    override fun onSeekEnd(rangeSeekBar: RangeSeekBarView, thumbIndex: Int, value: Float) {
    }

    override fun onSeekProgress(rangeSeekBar: RangeSeekBarView, thumbIndex: Int, value: Float) {
    }
}
