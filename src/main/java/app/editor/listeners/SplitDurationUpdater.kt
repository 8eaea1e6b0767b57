/*
 * Shows a split at the halfway point of startTime. It sets trimDuration to half of startTime and
 * labels the bar 0, half and full.
 */
package app.editor.listeners

import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.ui.SplitVideoActivity

class SplitDurationUpdater(private val activity: SplitVideoActivity) : Runnable {
    override fun run() {
        with(activity) {
            trimDuration = startTime / 2
            binding.apply {
                tvStartDuration.text = MediaUtils.formatShortTime(0)
                // The Int division here can differ from trimDuration above. A startTime of 9001
                // gives a label of 4500.
                tvCurrentDuration.text = MediaUtils.formatShortTime(startTime.toInt() / 2)
                tvEndDuration.text = MediaUtils.formatShortTime(startTime.toInt())
            }
        }
    }
}
