/*
 * Sets the reverse screen's starting selection. startTime, endTime and trimDuration are written
 * into the shared ReverseVideoActivity, and the thumbs are placed as percentages of totalDuration.
 * The player then seeks to the start, and the labels and bar are refreshed.
 */
package app.editor.listeners

import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.ReverseVideoActivity

/**
 * Runnable that initialises the reverse-video range seek bar, centring the selection
 * in the video when it is long enough.
 */
internal class ReverseRangeInitializer(
    private val activity: ReverseVideoActivity
) : Runnable {
    override fun run() {
        if (activity.totalDuration >= activity.initialDuration) {
            // Example: totalDuration 9000 and initialDuration 3000 give a range of 3000 to 6000,
            // with thumb 1 set to about 66.67.
            activity.startTime = activity.totalDuration / 2 - activity.initialDuration / 2
            activity.endTime = activity.totalDuration / 2 + activity.initialDuration / 2
            ScreenHelpers.setThumbPercent(
                activity.startTime,
                100f,
                activity.totalDuration,
                activity.binding.rangeSeekBarView,
                0
            )
            activity.binding.rangeSeekBarView.setThumbValue(
                1,
                activity.endTime * 100 / activity.totalDuration
            )
        } else {
            activity.startTime = 0f
            activity.endTime = activity.totalDuration
        }
        activity.binding.uvv.seekTo(activity.startTime.toInt())
        activity.trimDuration = activity.endTime - activity.startTime
        activity.updateDurationLabels()
        // Unlike the cut initializer, no seek bar type is set before the refresh.
        activity.binding.rangeSeekBarView.refresh()
    }
}
