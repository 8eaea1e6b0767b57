/*
 * Turns split-bar progress into a time position on the split screen. Only progress events act; the
 * other callbacks are empty.
 */
package app.editor.listeners

import app.ui.media.MediaUtils
import app.ui.trimmer.listener.SplitBarListener
import com.rennotec.video.editor.custom.video_trimmer_library.view.SplitBarView
import com.rennotec.video.editor.view.ui.SplitVideoActivity

class SplitVideoBarListener(private val activity: SplitVideoActivity) : SplitBarListener {
    override fun onSplitBegin(splitBarView: SplitBarView, value: Float) {}
    override fun onSplitMove(splitBarView: SplitBarView, value: Float) {}
    override fun onSplitEnd(splitBarView: SplitBarView, value: Float) {}
    override fun onSplitProgress(splitBarView: SplitBarView, progress: Float) {
        // Progress is a percent of totalDuration. For example, 60000 ms at 25 gives 15000 ms,
        // which is stored, sought to in the preview and shown as text.
        activity.trimDuration = (activity.totalDuration * progress) / 100
        activity.binding.videoView.seekTo(activity.trimDuration.toInt())
        activity.binding.tvCurrentDuration.text = MediaUtils.MediaHelper.formatShortTime(activity.trimDuration.toInt())
    }
}
