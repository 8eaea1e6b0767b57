/*
 * Sets the first trim window on the format-change screen, then brings the thumbs, the preview
 * position and the labels in line with it.
 */
package app.editor.listeners

import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.ChangeVideoFormatActivity

class ChangeFormatRunnable(private val activity: ChangeVideoFormatActivity) : Runnable {
    override fun run() {
        // If sourceDuration is at least totalDuration, a window of totalDuration is centred. For
        // example, 10000 and 4000 give 3000 to 7000, with the end thumb at 70 percent.
        if (activity.sourceDuration >= activity.totalDuration) {
            activity.startPosition = activity.sourceDuration / 2 - activity.totalDuration / 2
            activity.endPosition = activity.totalDuration / 2 + activity.sourceDuration / 2
            ScreenHelpers.setThumbPercent(activity.startPosition, 100f, activity.sourceDuration, activity.binding.rangeSeekBarView, 0)
            activity.binding.rangeSeekBarView.setThumbValue(1, (activity.endPosition * 100) / activity.sourceDuration)
        } else {
            // A shorter source is selected whole, and the thumbs are left where they are.
            activity.startPosition = 0f
            activity.endPosition = activity.sourceDuration
        }
        activity.binding.videoView.seekTo(activity.startPosition.toInt())
        activity.trimDuration = activity.endPosition - activity.startPosition
        activity.updateDurationLabels()
        activity.binding.rangeSeekBarView.refresh()
    }
}
