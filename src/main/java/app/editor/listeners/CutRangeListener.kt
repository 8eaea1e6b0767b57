/*
 * Forwards range seek bar drags on the cut screen to the activity's static handler, passing which
 * thumb moved and its new value.
 */
package app.editor.listeners

import app.ui.trimmer.listener.RangeSeekListener
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.rennotec.video.editor.view.ui.CutVideoActivity

/**
 * RangeSeekListener for the cut-video screen.
 * Delegates to [CutVideoActivity.onRangeSeekBarChanged].
 */
internal class CutRangeListener(
    private val activity: CutVideoActivity
) : RangeSeekListener {
    /**
     * Begin, end and progress events are ignored, so the selection changes only through
     * onSeekMove.
     */
    override fun onSeekBegin(rangeSeekBarView: RangeSeekBarView, indexWhichThumb: Int, value: Float) {
    }

    override fun onSeekMove(rangeSeekBarView: RangeSeekBarView, indexWhichThumb: Int, value: Float) {
        CutVideoActivity.onRangeSeekBarChanged(activity, indexWhichThumb, value)
    }

    override fun onSeekEnd(rangeSeekBarView: RangeSeekBarView, indexWhichThumb: Int, value: Float) {
    }

    override fun onSeekProgress(rangeSeekBarView: RangeSeekBarView, indexWhichThumb: Int, value: Float) {
    }
}
