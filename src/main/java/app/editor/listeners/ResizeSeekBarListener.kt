/*
 * Keeps ResizeVideoActivity's target size in previousWidth and previousHeight in step with a
 * percentage seek bar and shows that size as a label; ResizeClickAction later packs these values
 * into the resize job.
 */
package app.editor.listeners

import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.ResizeVideoActivity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ResizeSeekBarListener(private val activity: ResizeVideoActivity) : OnSeekChangeListener {

    // Scales the output size to the seek bar's percentage of the video size
    override fun onSeeking(seekParams: SeekParams?) {
        with(activity) {
            val progress = seekParams?.progress
            // With whole numbers the results truncate, e.g. 720 at 50 gives 360 and 1280 at 33
            // gives 422; a null seekParams throws at the !!.
            previousHeight = videoHeight * progress!! / 100
            previousWidth = progress * videoWidth / 100
            binding.sizeText.text = String.format(
                getString(R.string.width_height),
                previousWidth,
                previousHeight
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
}
