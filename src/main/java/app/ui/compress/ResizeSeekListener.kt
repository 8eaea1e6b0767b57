/*
 * Seek listener that sets the fragment's target width and height as a percentage of the source
 * size and shows them in its size label.
 */
package app.ui.compress

import com.rennotec.video.editor.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ResizeSeekListener(
    private val fragment: CompressVideoFragment,
    private val videoHeight: Long,
    private val videoWidth: Long
) :
    OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        val value = seekParams!!.progress
        // Progress 50 on 1920×1080 gives 960×540, with integer division dropping any fraction.
        fragment.height = (value * videoHeight / 100)
        fragment.width = (value * videoWidth / 100)

        // The label gets the width first, then the height.
        fragment.binding.tvCompressSize.text = String.format(
            fragment.getString(R.string.width_height),
            fragment.width,
            fragment.height
        )
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

    }
}
