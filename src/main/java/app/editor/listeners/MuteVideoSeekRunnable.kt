/*
 * Sets up the mute screen's first range: it writes startTime, endTime and trimDuration on the
 * activity, places both seek-bar thumbs, then brings the player, labels and bar in line with that
 * range.
 */
package app.editor.listeners

import com.rennotec.video.editor.view.ui.MuteVideoActivity

/**
 * Initial seek runnable; centers a selection of [MuteVideoActivity.originalDuration]
 * within the video when it fits, otherwise selects the whole video.
 */
internal class MuteVideoSeekRunnable(
    private val activity: MuteVideoActivity,
) : Runnable {
    override fun run() {
        if (activity.duration >= activity.originalDuration) {
            // With duration 10000 and originalDuration 4000, start is 5000 - 2000 = 3000 and end
            // is 5000 + 2000 = 7000.
            activity.startTime = activity.duration / 2 - activity.originalDuration / 2
            activity.endTime = activity.duration / 2 + activity.originalDuration / 2
            // Thumb values are percentages of the duration, so a start of 3000 in 10000 gives 30.
            activity.binding.rangeSeekBar.setThumbValue(
                0,
                (activity.startTime * 100f) / activity.duration,
            )
            activity.binding.rangeSeekBar.setThumbValue(
                1,
                (activity.endTime * 100f) / activity.duration,
            )
        } else {
            // In this branch the thumbs are not moved; only the times cover the whole video.
            activity.startTime = 0f
            activity.endTime = activity.duration
        }
        activity.binding.videoView.seekTo(activity.startTime.toInt())
        // trimDuration is computed after both branches, so it always matches the range that was
        // chosen.
        activity.trimDuration = activity.endTime - activity.startTime
        activity.updateDurationLabels()
        activity.binding.rangeSeekBar.refresh()
    }
}
