package app.editor.listeners

import app.ui.trimmer.listener.RangeSeekListener
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.rennotec.video.editor.view.ui.MuteVideoActivity

/**
 * Forwards thumb moves to the activity; the other callbacks exist only to satisfy
 * RangeSeekListener.
 */
class MuteVideoSeekListener(
    private val activity: MuteVideoActivity,
) : RangeSeekListener {
    override fun onSeekMove(
        rangeSeekBarView: RangeSeekBarView,
        index: Int,
        value: Float,
    ) {
        // The thumb index and value are passed on unchanged.
        activity.onRangeChanged(index, value)
    }

    override fun onSeekBegin(
        rangeSeekBarView: RangeSeekBarView,
        index: Int,
        value: Float,
    ) {
        // No-op for mute, but part of interface
    }

    override fun onSeekEnd(
        rangeSeekBarView: RangeSeekBarView,
        index: Int,
        value: Float,
    ) {
        // No-op for mute, but part of interface
    }

    override fun onSeekProgress(
        rangeSeekBarView: RangeSeekBarView,
        index: Int,
        value: Float,
    ) {
        // No-op for mute, but part of interface
    }
}
