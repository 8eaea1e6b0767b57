/*
 * Keeps VideoToGifActivity's GIF output size in step with a percentage seek bar and shows the
 * result as a width by height label; only onSeeking does any work.
 */
package app.editor.listeners

import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.VideoToGifActivity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class GifSeekBarListener(private val activity: VideoToGifActivity) : OnSeekChangeListener {

    // Scales the GIF size to the seek bar's percentage of the video size
    override fun onSeeking(seekParams: SeekParams?) {
        with(activity) {
            val progress = seekParams?.progress
            // Multiplying before dividing keeps whole-number precision: a 1080-high video at 33
            // gives 35640 / 100 = 356. A null seekParams throws at the !!.
            cropHeight = videoHeight * progress!! / 100
            cropWidth = videoWidth * progress / 100
            binding.tvSize.text =
                String.format(getString(R.string.width_height), cropWidth, cropHeight)
        }
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
}
