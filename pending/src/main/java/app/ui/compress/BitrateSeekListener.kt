package app.ui.compress

import com.rennotec.video.editor.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import g.c.a.k_2
import kotlin.jvm.internal.Ref

/**
 * Sets the fragment's bitrate as a percentage of e on the referenced entry.
 */
class BitrateSeekListener(
    private val fragment: CompressVideoFragment,
    private val streamInfoRef: Ref.ObjectRef<k_2>
) :
    OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        val value = seekParams!!.progress
        // Read through the ref on each seek, e.g. progress 25 of 4,000,000 gives 1,000,000.
        fragment.bitrate = (value * streamInfoRef.element.e!! / 100)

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
