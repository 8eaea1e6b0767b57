/*
 * Sets the cut screen's starting selection. It writes startTime, endTime and trimDuration into the
 * shared CutVideoActivity and places the seek bar thumbs as percentages of videoDuration. It then
 * seeks the video to the start and refreshes the labels and the bar.
 */
package app.editor.listeners

import app.util.ScreenHelpers
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.rennotec.video.editor.view.ui.CutVideoActivity

/**
 * Runnable that initialises the cut-video range seek bar, centring the selection
 * in the video when it is long enough.
 * Mirrors [ReverseRangeInitializer] behaviour for the cut editor.
 */
internal class CutRangeInitializer(
    private val activity: CutVideoActivity
) : Runnable {
    override fun run() {
        if (activity.videoDuration >= activity.originalDuration) {
            // Example: videoDuration 10000 and originalDuration 4000 give startTime 3000 and
            // endTime 7000, so thumb 1 below is set to 70 (percent).
            activity.startTime = activity.videoDuration / 2 - activity.originalDuration / 2
            activity.endTime = activity.videoDuration / 2 + activity.originalDuration / 2
            ScreenHelpers.setThumbPercent(
                activity.startTime,
                100f,
                activity.videoDuration,
                activity.binding.rangeSeekBar,
                0
            )
            activity.binding.rangeSeekBar.setThumbValue(
                1,
                activity.endTime * 100 / activity.videoDuration
            )
        } else {
            // Otherwise the whole video is selected and this Runnable does not set either thumb.
            activity.startTime = 0f
            activity.endTime = activity.videoDuration
        }
        activity.binding.videoView.seekTo(activity.startTime.toInt())
        activity.trimDuration = activity.endTime - activity.startTime
        activity.updateDurationLabels()
        activity.binding.rangeSeekBar.setSeekBarType(RangeSeekBarView.SeekBarType.CUT)
        activity.binding.rangeSeekBar.refresh()
    }
}
