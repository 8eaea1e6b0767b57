/*
 * Adapts range-bar callbacks for the slow-motion screen. Only thumb drags are passed on, to the
 * screen's onRangeSeek, with the thumb index and value. Begin, end and progress events do nothing.
 */
package app.editor.listeners

import app.ui.trimmer.listener.RangeSeekListener
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.rennotec.video.editor.view.ui.SlowMotionVideoActivity

class SlowMotionRangeListener(private val activity: SlowMotionVideoActivity) : RangeSeekListener {
    override fun onSeekBegin(rangeSeekBar: RangeSeekBarView, thumbIndex: Int, value: Float) {
    }

    override fun onSeekMove(rangeSeekBar: RangeSeekBarView, thumbIndex: Int, value: Float) {
        activity.onRangeSeek(thumbIndex, value)
    }

    override fun onSeekEnd(rangeSeekBar: RangeSeekBarView, thumbIndex: Int, value: Float) {
    }

    override fun onSeekProgress(rangeSeekBar: RangeSeekBarView, thumbIndex: Int, value: Float) {
    }
}
