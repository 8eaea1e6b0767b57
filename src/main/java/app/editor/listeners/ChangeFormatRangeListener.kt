/*
 * Relays thumb drags on the format-change screen's range bar to the activity. Only move events
 * act; the begin, end and progress callbacks do nothing.
 */
package app.editor.listeners

import app.ui.trimmer.listener.RangeSeekListener
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.rennotec.video.editor.view.ui.ChangeVideoFormatActivity

class ChangeFormatRangeListener(private val activity: ChangeVideoFormatActivity) : RangeSeekListener {
    override fun onSeekBegin(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {}
    override fun onSeekMove(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {
        // Hands the moved thumb's index and value straight to the activity's static helper, which
        // updates the trim range.
        ChangeVideoFormatActivity.applyTrimRange(activity, thumbIndex, value)
    }
    override fun onSeekEnd(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {}
    override fun onSeekProgress(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {}
}
