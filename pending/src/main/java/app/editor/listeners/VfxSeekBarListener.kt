package app.editor.listeners

import com.rennotec.video.editor.view.ui.VFXActivity
import com.warkiz.widget.IndicatorSeekBar
import g.k.a.g_2
import g.k.a.l_2

/**
 * Applies the seek-bar progress divided by 100 as the alpha
 * of the motion view.
 */
internal class VfxSeekBarListener(
    private val activity: VFXActivity,
) : g_2 {
    override fun a(seekParams: l_2?) {
        // Float division keeps fractions, so 35 gives alpha 0.35. A null argument throws.
        val protectionLevel = seekParams!!.b.toFloat() / 100
        activity.binding.motionView.alpha = protectionLevel
    }

    override fun a(indicatorSeekBar: IndicatorSeekBar?) {}

    override fun b(indicatorSeekBar: IndicatorSeekBar?) {}
}
