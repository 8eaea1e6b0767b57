package app.editor.listeners

import android.view.View
import com.rennotec.video.editor.view.ui.AddWatermarkActivity

/**
 * Done on the watermark screen: [WatermarkRenderTask] saves the placed sticker and opens
 * ShareVideoActivity with ADD_WATERMARK. A new task is built on every click, since an AsyncTask
 * instance can execute only once.
 */
internal class ApplyWatermarkAction(
    private val activity: AddWatermarkActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        WatermarkRenderTask(activity).execute()
    }
}
