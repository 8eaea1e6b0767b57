/*
 * Sets up the first trim window on the speed-up screen. When totalDuration is at least
 * originalDuration, a window originalDuration long is centred in totalDuration. Otherwise the
 * window is the whole of totalDuration. The player, trimDuration, time labels and range bar are
 * then updated.
 */
package app.editor.listeners

import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.SpeedUpVideoActivity

class SpeedUpProgressRunnable(private val activity: SpeedUpVideoActivity) : Runnable {
    override fun run() = with(activity.binding) {
        if (activity.totalDuration >= activity.originalDuration) {
            activity.startTime = (activity.totalDuration / 2.0f - activity.originalDuration / 2.0f)
            activity.endTime = (activity.totalDuration / 2.0f + activity.originalDuration / 2.0f)
            ScreenHelpers.setThumbPercent(activity.startTime, 100.0f, activity.totalDuration, rangeSeekBar, 0)
            // The end thumb is a percentage of totalDuration: 10000 and 5000 give start 2500, end
            // 7500 and value 75.
            val endSeekPosition = activity.endTime * 100.0f / activity.totalDuration
            rangeSeekBar.setThumbValue(1, endSeekPosition)
        } else {
            activity.startTime = 0f
            activity.endTime = activity.totalDuration
        }
        // The player seeks to the window start, with the fraction dropped.
        videoView.seekTo(activity.startTime.toInt())
        activity.trimDuration = activity.endTime - activity.startTime
        activity.updateTimeLabels()
        rangeSeekBar.refresh()
    }
}
