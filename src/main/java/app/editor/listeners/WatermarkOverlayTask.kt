package app.editor.listeners

import android.graphics.Bitmap
import app.editor.custom.sticker.Layer
import app.editor.custom.sticker.entity.BitmapStickerEntity
import com.rennotec.video.editor.view.ui.AddWatermarkActivity

/**
 * Runnable that places the computed watermark bitmap onto the MotionView overlay
 * as a sticker. Runs on the UI thread (called via [android.view.View.post]).
 * Used by [WatermarkPreparedListener].
 */
internal class WatermarkOverlayTask(
    private val activity: AddWatermarkActivity,
    private val bitmap: Bitmap
) : Runnable {
    override fun run() {
        val layer = Layer()
        // The sticker is sized from the MotionView's width and height as read when this posted
        // task runs, not when the task is built.
        val sticker = BitmapStickerEntity(
            layer, bitmap,
            activity.binding.mv.width,
            activity.binding.mv.height
        )
        activity.binding.mv.addEntity(sticker)
    }
}
