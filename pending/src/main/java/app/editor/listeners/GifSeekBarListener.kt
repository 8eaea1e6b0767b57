package app.editor.listeners

import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.VideoToGifActivity
import com.warkiz.widget.IndicatorSeekBar
import g.k.a.g_2
import g.k.a.l_2

class GifSeekBarListener(private val activity: VideoToGifActivity) : g_2 {

    // Scales the GIF size to the seek bar's percentage of the video size
    override fun a(seekParams: l_2?) {
        with(activity) {
            // A null seekParams makes the !! below throw.
            val progress = seekParams?.b
            // Multiplying before dividing keeps small percentages, so 720 at 50 gives 360.
            cropHeight = videoHeight * progress!! / 100
            cropWidth = videoWidth * progress / 100
            binding.tvSize.text =
                String.format(getString(R.string.width_height), cropWidth, cropHeight)
        }
    }

    override fun a(seekBar: IndicatorSeekBar?) {
    }

    override fun b(seekBar: IndicatorSeekBar?) {}
}
