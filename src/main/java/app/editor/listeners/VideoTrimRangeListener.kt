/*
 * Links the trimmer's range bar to VideoToGifActivity, so trim state follows a thumb while it is
 * dragged; releasing a thumb triggers no extra update.
 */
package app.editor.listeners

import app.ui.trimmer.listener.RangeSeekListener
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.rennotec.video.editor.view.ui.VideoToGifActivity

/**
 * Handles seek-bar interactions for the video trimmer.
 *
 * [onSeekMove] delegates to [VideoToGifActivity.onRangeSeek]; the other callbacks do nothing.
 */
class VideoTrimRangeListener(
    private val activity: VideoToGifActivity
) : RangeSeekListener {

    override fun onSeekBegin(rangeSeekBarView: RangeSeekBarView, activeThumb: Int, thumbValue: Float) = Unit

    override fun onSeekMove(
        rangeSeekBarView: RangeSeekBarView,
        activeThumb: Int,
        thumbValue: Float
    ) {
        // onRangeSeek is reached through the class rather than an instance, so the activity is
        // passed in explicitly, along with which thumb moved and its value.
        VideoToGifActivity.onRangeSeek(activity, activeThumb, thumbValue)
    }

    override fun onSeekEnd(rangeSeekBarView: RangeSeekBarView, activeThumb: Int, thumbValue: Float) = Unit

    override fun onSeekProgress(rangeSeekBarView: RangeSeekBarView, activeThumb: Int, thumbValue: Float) = Unit
}
