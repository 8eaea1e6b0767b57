/*
 * Forwards range seek bar drags on the video-to-image screen to VideoToImageActivity's static
 * onRangeSeek, passing the activity, the moved thumb's index and its value.
 */
package app.editor.listeners

import app.ui.trimmer.listener.RangeSeekListener
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.rennotec.video.editor.view.ui.VideoToImageActivity

/**
 * RangeSeekListener for the video-to-image screen.
 * Delegates to [VideoToImageActivity.onRangeSeek].
 */
internal class VideoToImageRangeListener(
    private val activity: VideoToImageActivity
) : RangeSeekListener {
    /**
     * Begin, end and progress events do nothing, so the range updates only while a thumb moves.
     */
    override fun onSeekBegin(rangeSeekBarView: RangeSeekBarView, indexWhichThumb: Int, value: Float) {
    }

    override fun onSeekMove(rangeSeekBarView: RangeSeekBarView, indexWhichThumb: Int, value: Float) {
        VideoToImageActivity.onRangeSeek(activity, indexWhichThumb, value)
    }

    override fun onSeekEnd(rangeSeekBarView: RangeSeekBarView, indexWhichThumb: Int, value: Float) {
    }

    override fun onSeekProgress(rangeSeekBarView: RangeSeekBarView, indexWhichThumb: Int, value: Float) {
    }
}
