/*
 * Feeds the seek bar's progress into the radial radius percent and redraws the gradient on every
 * change. Touch start and stop are ignored.
 */
package app.editor.listeners

import com.rennotec.video.editor.view.ui.GradientActivity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class GradientSeekListener(private val activity: GradientActivity) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        activity.radialRadiusPercent = seekParams!!.progress
        activity.updateGradient()
    }
    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
}
