/*
 * Sets up the boomerang screen's first trim window. When sourceDuration is at least totalDuration,
 * a window totalDuration long is centred in the source. Otherwise it spans the whole source. The
 * range bar, player position, trimDuration and labels are then updated to match.
 */
package app.editor.listeners

import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.BoomerangVideoActivity

class BoomerangProgressRunnable(private val activity: BoomerangVideoActivity) : Runnable {
    override fun run() = with(activity.binding) {
        if (activity.sourceDuration >= activity.totalDuration) {
            activity.startPosition = (activity.sourceDuration / 2.0f - activity.totalDuration / 2.0f)
            activity.endPosition = (activity.sourceDuration / 2.0f + activity.totalDuration / 2.0f)
            ScreenHelpers.setThumbPercent(activity.startPosition, 100.0f, activity.sourceDuration, rangeSeekBar, 0)
            // The end thumb is a percentage of sourceDuration: source 8000 and total 4000 give
            // start 2000, end 6000 and value 75.
            val seekPosition = activity.endPosition * 100.0f / activity.sourceDuration
            rangeSeekBar.setThumbValue(1, seekPosition)
        } else {
            activity.startPosition = 0f
            activity.endPosition = activity.sourceDuration
        }
        // The player seeks to the window start, with the fraction dropped by toInt().
        videoView.seekTo(activity.startPosition.toInt())
        activity.trimDuration = activity.endPosition - activity.startPosition
        activity.updateDurationLabels()
        rangeSeekBar.refresh()
    }
}
