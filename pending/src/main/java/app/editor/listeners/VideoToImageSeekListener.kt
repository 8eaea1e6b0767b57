package app.editor.listeners

import com.rennotec.video.editor.view.ui.VideoToImageActivity
import com.warkiz.widget.IndicatorSeekBar
import g.k.a.g_2
import g.k.a.l_2

/**
 * Indicator seek bar change listener.
 * Delegates progress changes to [VideoToImageActivity.onFpsProgressChanged].
 */
internal class VideoToImageSeekListener(
    private val activity: VideoToImageActivity
) : g_2 {
    /**
     * The progress value from seekParams is forwarded, and a null seekParams throws at !!. The
     * other two callbacks do nothing.
     */
    override fun a(seekParams: l_2?) {
        activity.onFpsProgressChanged(seekParams!!.b)
    }

    override fun a(seekBar: IndicatorSeekBar?) {
    }

    override fun b(seekBar: IndicatorSeekBar?) {
    }
}
