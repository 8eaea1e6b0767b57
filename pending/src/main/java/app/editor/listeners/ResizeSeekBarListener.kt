package app.editor.listeners

import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.ResizeVideoActivity
import com.warkiz.widget.IndicatorSeekBar
import g.k.a.g_2
import g.k.a.l_2

class ResizeSeekBarListener(private val activity: ResizeVideoActivity) : g_2 {

    // Scales the output size to the seek bar's percentage of the video size
    override fun a(seekParams: l_2?) {
        with(activity) {
            // A null seekParams makes the !! below throw.
            val progress = seekParams?.b
            // Integer math multiplies before dividing, so 1080 at 33 percent gives 356.
            previousHeight = videoHeight * progress!! / 100
            previousWidth = progress * videoWidth / 100
            binding.tvSize.text = String.format(
                getString(R.string.width_height),
                previousWidth,
                previousHeight
            )
        }
    }

    override fun a(seekBar: IndicatorSeekBar?) {}

    override fun b(seekBar: IndicatorSeekBar?) {}
}
