/*
 * A task posted to the view queue that adds a bitmap to the watermark screen's motion view as a
 * new sticker with a fresh Layer.
 */
package app.editor.listeners

import android.graphics.Bitmap
import app.editor.custom.sticker.Layer
import app.editor.custom.sticker.entity.BitmapStickerEntity
import com.rennotec.video.editor.view.ui.CreateWatermarkActivity

internal class WatermarkBitmapRunnable(
    private val activity: CreateWatermarkActivity,
    private val bitmap: Bitmap,
) : Runnable {
    override fun run() {
        // Width and height are read when the task runs, so they reflect the view's size only if
        // layout has already happened by then.
        activity.binding.motionView.addEntity(
            BitmapStickerEntity(
                Layer(),
                bitmap,
                activity.binding.motionView.width,
                activity.binding.motionView.height,
            ),
        )
    }
}
