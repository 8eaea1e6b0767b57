/*
 * Sets the first trim window on the mirror screen, then brings the thumbs, the preview position
 * and the duration labels in line with it.
 */
package app.editor.listeners

import app.util.ScreenHelpers
import com.rennotec.video.editor.view.ui.MirrorVideoActivity

class MirrorProgressRunnable(private val activity: MirrorVideoActivity) : Runnable {
    override fun run() {
        // If duration is at least originalDuration, a window of originalDuration is centred. For
        // example, 9000 and 3000 give 3000 to 6000, with the end thumb at about 66.7 percent.
        if (activity.duration >= activity.originalDuration) {
            activity.startTime = activity.duration / 2 - activity.originalDuration / 2
            activity.endTime = activity.originalDuration / 2 + activity.duration / 2
            ScreenHelpers.setThumbPercent(
                activity.startTime, 100f, activity.duration,
                activity.binding.rangeSeekBarView, 0
            )
            activity.binding.rangeSeekBarView.setThumbValue(1, (activity.endTime * 100) / activity.duration)
        } else {
            // Otherwise the whole clip is selected, and the thumbs are not touched.
            activity.startTime = 0f
            activity.endTime = activity.duration
        }
        activity.binding.videoView.seekTo(activity.startTime.toInt())
        activity.trimDuration = activity.endTime - activity.startTime
        activity.updateDurationLabels()
        activity.binding.rangeSeekBarView.refresh()
    }
}
