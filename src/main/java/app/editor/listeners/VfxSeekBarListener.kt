package app.editor.listeners

import com.rennotec.video.editor.view.ui.VFXActivity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * Applies the seek-bar progress divided by 100 as the alpha
 * of the motion view.
 */
internal class VfxSeekBarListener(
    private val activity: VFXActivity,
) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // Float division keeps fractions, so 35 gives alpha 0.35. A null argument throws.
        val alpha = seekParams!!.progress.toFloat() / 100
        activity.binding.mv.alpha = alpha
    }

    override fun onStartTrackingTouch(indicatorSeekBar: IndicatorSeekBar?) {}

    override fun onStopTrackingTouch(indicatorSeekBar: IndicatorSeekBar?) {}
}
