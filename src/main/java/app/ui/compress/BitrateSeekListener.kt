package app.ui.compress

import com.rennotec.video.editor.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.arthenica.mobileffmpeg.StreamInformation

/**
 * Sets the fragment's bitrate as a percentage of the video stream's bitrate.
 */
class BitrateSeekListener(
    private val fragment: CompressVideoFragment,
    private val streamInfo: StreamInformation
) :
    OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        val value = seekParams!!.progress
        // Read from the stream on each seek, e.g. progress 25 of 4,000,000 gives 1,000,000.
        fragment.bitrate = (value * streamInfo.bitrate!! / 100)

        fragment.binding.tvBitrate.text = String.format(
            fragment.getString(R.string.bitrate),
            fragment.bitrate
        )

    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

    }
}
