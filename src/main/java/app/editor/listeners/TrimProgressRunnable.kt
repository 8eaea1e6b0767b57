/*
 * Sets the first trim window on the trim screen, then brings the thumbs, the preview position and
 * the time labels in line with it.
 */
package app.editor.listeners

import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.TrimVideoActivity

class TrimProgressRunnable(private val activity: TrimVideoActivity) : Runnable {
    override fun run() {
        // If totalDuration is at least originalDuration, a window of originalDuration is centred.
        // For example, 20000 and 5000 give 7500 to 12500, with the end thumb at 62.5 percent.
        if (activity.totalDuration >= activity.originalDuration) {
            activity.startTime = activity.totalDuration / 2 - activity.originalDuration / 2
            activity.endTime = activity.originalDuration / 2 + activity.totalDuration / 2
            ScreenHelpers.setThumbPercent(
                activity.startTime, 100f, activity.totalDuration,
                activity.binding.rangeSeekBarView, 0
            )
            activity.binding.rangeSeekBarView.setThumbValue(1, (activity.endTime * 100) / activity.totalDuration)
        } else {
            // A shorter clip is selected whole, and the thumbs keep their positions.
            activity.startTime = 0f
            activity.endTime = activity.totalDuration
        }
        activity.binding.videoView.seekTo(activity.startTime.toInt())
        // The time labels read trimDuration, so it is set before they are refreshed.
        activity.trimDuration = activity.endTime - activity.startTime
        activity.updateTimeLabels()
        activity.binding.rangeSeekBarView.refresh()
    }
}
