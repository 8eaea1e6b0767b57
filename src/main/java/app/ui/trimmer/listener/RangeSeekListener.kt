package app.ui.trimmer.listener

import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView

/**
 * Listener that notifies callers about the seek events, movement events, etc. for range selector
 */
interface RangeSeekListener {
    /**
     * Each event carries the view, the thumb index and the thumb value in percent.
     */
    fun onSeekBegin(view: RangeSeekBarView, index: Int, value: Float)
    fun onSeekMove(view: RangeSeekBarView, index: Int, value: Float)
    fun onSeekEnd(view: RangeSeekBarView, index: Int, value: Float)
    fun onSeekProgress(view: RangeSeekBarView, index: Int, value: Float)
}
