/*
 * Relays thumb drags on the boomerang screen's range bar to the activity. Only move events do
 * anything; the begin, end and progress callbacks are left empty.
 */
package app.editor.listeners

import app.ui.trimmer.listener.RangeSeekListener
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.rennotec.video.editor.view.ui.BoomerangVideoActivity

class BoomerangRangeListener(private val activity: BoomerangVideoActivity) : RangeSeekListener {
    override fun onSeekBegin(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {}
    override fun onSeekMove(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {
        // The thumb index and value pass through unchanged, and the activity's static helper
        // applies them to the trim range.
        BoomerangVideoActivity.applyTrimRange(activity, thumbIndex, value)
    }
    override fun onSeekEnd(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {}
    override fun onSeekProgress(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {}
}
