package app.editor.listeners

import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.SlowMotionVideoActivity

/**
 * If totalDuration is at least originalDuration, a window of originalDuration is centred in it;
 * otherwise the whole video is the range. Then the player seeks to the start and the labels follow.
 */
class SlowMotionSeekRunnable(private val activity: SlowMotionVideoActivity) : Runnable {
    override fun run() = with(activity.binding) {
        if (activity.totalDuration >= activity.originalDuration) {
            activity.startTime = (activity.totalDuration / 2.0f - activity.originalDuration / 2.0f)
            activity.endTime = (activity.totalDuration / 2.0f + activity.originalDuration / 2.0f)
            ScreenHelpers.setThumbPercent(activity.startTime, 100.0f, activity.totalDuration, rangeSeekBar, 0)
            rangeSeekBar.setThumbValue(1, activity.endTime * 100.0f / activity.totalDuration)
        } else {
            activity.startTime = 0f
            activity.endTime = activity.totalDuration
        }
        videoView.seekTo(activity.startTime.toInt())
        activity.trimDuration = activity.endTime - activity.startTime
        activity.updateTimeLabels()
        rangeSeekBar.refresh()
    }
}
