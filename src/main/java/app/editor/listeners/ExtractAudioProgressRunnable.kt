/*
 * Sets up the first trim window on the extract-audio screen. When videoDuration is at least
 * originalDuration, a window originalDuration long is centred. Otherwise the window covers the
 * whole video. The player, trimDuration, labels and range bar are then updated.
 */
package app.editor.listeners

import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.ExtractAudioActivity

class ExtractAudioProgressRunnable(private val activity: ExtractAudioActivity) : Runnable {
    override fun run() = with(activity.binding) {
        if (activity.videoDuration >= activity.originalDuration) {
            activity.startTime = (activity.videoDuration / 2.0f - activity.originalDuration / 2.0f)
            activity.endTime = (activity.videoDuration / 2.0f + activity.originalDuration / 2.0f)
            ScreenHelpers.setThumbPercent(activity.startTime, 100.0f, activity.videoDuration, rangeSeekBar, 0)
            // The end thumb is a percentage of videoDuration: 12000 and 6000 give start 3000, end
            // 9000 and value 75.
            val seekPosition = activity.endTime * 100.0f / activity.videoDuration
            rangeSeekBar.setThumbValue(1, seekPosition)
        } else {
            activity.startTime = 0f
            activity.endTime = activity.videoDuration
        }
        // The uvv player seeks to the window start, truncated to Int.
        uvv.seekTo(activity.startTime.toInt())
        activity.trimDuration = activity.endTime - activity.startTime
        activity.updateDurationLabels()
        rangeSeekBar.refresh()
    }
}
