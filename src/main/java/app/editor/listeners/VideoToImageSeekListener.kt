/*
 * Forwards each progress change of the indicator seek bar to the activity's onFpsProgressChanged;
 * touch start and stop are ignored.
 */
package app.editor.listeners

import com.rennotec.video.editor.view.ui.VideoToImageActivity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * Indicator seek bar change listener.
 * Delegates progress changes to [VideoToImageActivity.onFpsProgressChanged].
 */
internal class VideoToImageSeekListener(
    private val activity: VideoToImageActivity
) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // seekParams is asserted non-null, so a null value throws NullPointerException.
        activity.onFpsProgressChanged(seekParams!!.progress)
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
    }
}
