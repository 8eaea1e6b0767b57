/*
 * Sets up the blur screen's first trim window and brings the range bar, player position and
 * duration labels into line with it. When videoDuration is at least totalDuration, a window
 * totalDuration long is centred in the video. Otherwise the window covers the whole video from 0.
 */
package app.editor.listeners

import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.BlurVideoActivity

class BlurProgressRunnable(private val activity: BlurVideoActivity) : Runnable {
    override fun run() = with(activity.binding) {
        // The binding's own activity variable is untyped, so the screen is named here.
        val activity = this@BlurProgressRunnable.activity
        if (activity.videoDuration >= activity.totalDuration) {
            // Centring example: videoDuration 10000 and totalDuration 4000 give start 5000 - 2000
            // = 3000 and end 7000.
            activity.startTime = (activity.videoDuration / 2.0f - activity.totalDuration / 2.0f)
            activity.endTime = (activity.videoDuration / 2.0f + activity.totalDuration / 2.0f)
            ScreenHelpers.setThumbPercent(activity.startTime, 100.0f, activity.videoDuration, rangeSeekBar, 0)
            // Thumb 1 takes the end as a percentage of videoDuration, so 7000 of 10000 gives 70.
            val endSeekPosition = activity.endTime * 100.0f / activity.videoDuration
            rangeSeekBar.setThumbValue(1, endSeekPosition)
        } else {
            activity.startTime = 0f
            activity.endTime = activity.videoDuration
        }
        // The player moves to the window start in both branches, with the fraction dropped by
        // toInt().
        cropVideoView.getVideoView().seekTo(activity.startTime.toInt())
        activity.trimDuration = activity.endTime - activity.startTime
        activity.updateDurationLabels()
        rangeSeekBar.refresh()
    }
}
